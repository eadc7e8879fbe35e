// Replacement for the author's shared library (com.ixdetor.gnrsharedlib), written here from the
// calls part 002 of the lostworld mod makes. It is not the real library.
package com.ixdetor.gnrsharedlib.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.*;

/**
 * One named animation: keyframes over named model boxes. The group itself is shared by every
 * entity; what an entity has of it (playing or not, progress) lives in its animEntityData.
 * Progress runs from 0 to the step of the last keyframe; reaching that end stops the group.
 */
public class animGroup {

	/**
	 * The angles (degrees) one box takes at one step of the group's progress.
	 */
	public static class keyFrame {
		public final float step;
		public final String box;
		public final float x;
		public final float y;
		public final float z;

		public keyFrame(float step, String box, float x, float y, float z) {
			this.step = step;
			this.box = box;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}

	private final String name;
	/** Keyframes per box name, each list sorted by step. */
	private final Map<String, List<keyFrame>> framesByBox = new LinkedHashMap<>();
	private final float length;

	public animGroup(String name, List<keyFrame> keyFrames) {
		this.name = name;
		float last = 0.0F;
		for (keyFrame frame : keyFrames) {
			framesByBox.computeIfAbsent(frame.box, b -> new ArrayList<>()).add(frame);
			last = Math.max(last, frame.step);
		}
		for (List<keyFrame> frames : framesByBox.values())
			frames.sort((a, b) -> Float.compare(a.step, b.step));
		this.length = last;
	}

	public String getName() {
		return name;
	}

	private animEntityData.animState state(animEntityData data) {
		return data.animData.computeIfAbsent(name, n -> new animEntityData.animState());
	}

	public boolean isPlaying(animEntityData data) {
		animEntityData.animState st = data.animData.get(name);
		return st != null && st.playing;
	}

	/**
	 * Plays the group. A playing group goes on where it is; a group stopped before its end
	 * (without reset) resumes there; a group that reached its end starts again from 0.
	 */
	public void startAnimation(animEntityData data) {
		animEntityData.animState st = state(data);
		if (st.playing)
			return;
		if (st.progress >= length)
			st.progress = 0.0F;
		st.playing = true;
	}

	/**
	 * Stops the group; with reset its progress also goes back to 0.
	 */
	public void stopAnimation(boolean reset, animEntityData data) {
		animEntityData.animState st = state(data);
		st.playing = false;
		if (reset)
			st.progress = 0.0F;
	}

	/**
	 * Puts the progress back to 0, playing or not.
	 */
	public void resetAnimation(animEntityData data) {
		state(data).progress = 0.0F;
	}

	/**
	 * Advances a playing group by step. At the end the progress stays on the last keyframe and the
	 * group stops. A group that is not playing does not move.
	 */
	public void tryNextMove(float step, animEntityData data) {
		animEntityData.animState st = state(data);
		if (!st.playing)
			return;
		st.progress += step;
		if (st.progress >= length) {
			st.progress = length;
			st.playing = false;
		}
	}

	/**
	 * Sets the rotation angles (radians) of every box whose name a keyframe of this group names,
	 * interpolated between the keyframes around the entity's progress. Other boxes are untouched.
	 */
	public void applyCurrentAngles(List<RendererModel> boxes, animEntityData data) {
		animEntityData.animState st = data.animData.get(name);
		float progress = st == null ? 0.0F : st.progress;

		for (RendererModel box : boxes) {
			List<keyFrame> frames = framesByBox.get(box.field_78802_n);
			if (frames == null || frames.isEmpty())
				continue;

			keyFrame prev = frames.get(0);
			keyFrame next = prev;
			for (keyFrame frame : frames) {
				if (frame.step <= progress) {
					prev = frame;
					next = frame;
				} else {
					next = frame;
					break;
				}
			}

			float t = 0.0F;
			if (next.step > prev.step)
				t = Math.max(0.0F, Math.min(1.0F, (progress - prev.step) / (next.step - prev.step)));

			box.field_78795_f = (float) Math.toRadians(prev.x + (next.x - prev.x) * t);
			box.field_78796_g = (float) Math.toRadians(prev.y + (next.y - prev.y) * t);
			box.field_78808_h = (float) Math.toRadians(prev.z + (next.z - prev.z) * t);
		}
	}
}
