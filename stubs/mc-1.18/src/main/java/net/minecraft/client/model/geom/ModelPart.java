// Stand-in for Minecraft 1.18 client (ModelPart); not the real library. A part keeps its pose,
// its cubes and its children by name; rendering hands each cube's corners to the consumer.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
	public float f_104200_;
	public float f_104201_;
	public float f_104202_;
	public float f_104203_;
	public float f_104204_;
	public float f_104205_;
	public boolean f_104207_ = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private String name = "root";

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
		children.forEach((childName, child) -> child.name = childName);
	}

	/** The name its parent knows it by ("root" for a root); the stand-in game prints it. */
	public String name() {
		return name;
	}

	/** getChild */
	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	/** setRotation */
	public void m_171327_(float x, float y, float z) {
		f_104203_ = x;
		f_104204_ = y;
		f_104205_ = z;
	}

	/** loadPose */
	public void m_171322_(PartPose pose) {
		f_104200_ = pose.f_171405_;
		f_104201_ = pose.f_171406_;
		f_104202_ = pose.f_171407_;
		m_171327_(pose.f_171408_, pose.f_171409_, pose.f_171410_);
	}

	/** copyFrom */
	public void m_104315_(ModelPart other) {
		f_104200_ = other.f_104200_;
		f_104201_ = other.f_104201_;
		f_104202_ = other.f_104202_;
		m_171327_(other.f_104203_, other.f_104204_, other.f_104205_);
	}

	/** translateAndRotate */
	public void m_104299_(PoseStack poseStack) {
		poseStack.m_85837_(f_104200_ / 16F, f_104201_ / 16F, f_104202_ / 16F);
		if (f_104205_ != 0F)
			poseStack.m_85845_(Vector3f.f_122227_.m_122240_(f_104205_));
		if (f_104204_ != 0F)
			poseStack.m_85845_(Vector3f.f_122225_.m_122240_(f_104204_));
		if (f_104203_ != 0F)
			poseStack.m_85845_(Vector3f.f_122223_.m_122240_(f_104203_));
	}

	/** render */
	public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
		m_104306_(poseStack, consumer, light, overlay, 1F, 1F, 1F, 1F);
	}

	/** render */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		if (!f_104207_ || (cubes.isEmpty() && children.isEmpty()))
			return;
		poseStack.m_85836_();
		m_104299_(poseStack);
		Matrix4f pose = poseStack.m_85850_().m_85861_();
		for (Cube cube : cubes)
			cube.emit(pose, consumer, light, overlay, r, g, b, a);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
		poseStack.m_85849_();
	}

	public static final class Cube {
		final float minX, minY, minZ, maxX, maxY, maxZ;

		public Cube(float x, float y, float z, float w, float h, float d, float grow) {
			minX = x - grow;
			minY = y - grow;
			minZ = z - grow;
			maxX = x + w + grow;
			maxY = y + h + grow;
			maxZ = z + d + grow;
		}

		void emit(Matrix4f pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
			for (int i = 0; i < 8; i++) {
				float[] p = pose.transform(((i & 1) == 0 ? minX : maxX) / 16F, ((i & 2) == 0 ? minY : maxY) / 16F, ((i & 4) == 0 ? minZ : maxZ) / 16F);
				// Each cube sends its eight corners once, with zero texture coordinates and an
				// upward normal; the game sends six quads instead, one per face, each with its own
				// texture coordinates and that face's normal.
				consumer.m_5954_(p[0], p[1], p[2], r, g, b, a, 0F, 0F, overlay, light, 0F, 1F, 0F);
			}
		}
	}
}
