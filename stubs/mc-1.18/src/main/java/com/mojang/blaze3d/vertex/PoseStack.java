// Stand-in for Minecraft 1.18 blaze3d (PoseStack); not the real library.
package com.mojang.blaze3d.vertex;

import com.mojang.math.*;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.add(new Pose(new Matrix4f()));
	}

	/** translate */
	public void m_85837_(double x, double y, double z) {
		m_85850_().pose.translate((float) x, (float) y, (float) z);
	}

	/** scale */
	public void m_85841_(float x, float y, float z) {
		m_85850_().pose.scale(x, y, z);
	}

	/** mulPose */
	public void m_85845_(Quaternion q) {
		m_85850_().pose.multiply(new Matrix4f(q));
	}

	/** pushPose */
	public void m_85836_() {
		poses.addLast(new Pose(new Matrix4f(m_85850_().pose)));
	}

	/** popPose */
	public void m_85849_() {
		if (poses.size() == 1)
			throw new IllegalStateException("PoseStack popped more often than pushed");
		poses.removeLast();
	}

	/** last */
	public Pose m_85850_() {
		return poses.getLast();
	}

	/** clear: true when every push has been popped. */
	public boolean m_85915_() {
		return poses.size() == 1;
	}

	public static final class Pose {
		final Matrix4f pose;

		Pose(Matrix4f pose) {
			this.pose = pose;
		}

		/** pose */
		public Matrix4f m_85861_() {
			return pose;
		}
	}
}
