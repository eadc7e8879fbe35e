// Replacement for the author's shared library (com.ixdetor.gnrsharedlib), written here from the
// calls part 002 of the lostworld mod makes. It is not the real library.
package com.ixdetor.gnrsharedlib.animation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What one entity has of a model's animation groups: per group name, whether it plays and how far
 * it has gone.
 */
public class animEntityData {

	public static class animState {
		public boolean playing;
		public float progress;
	}

	/** State per group name; empty when the model had no animations when the entity was made. */
	public final Map<String, animState> animData = new LinkedHashMap<>();

	public void stopAllAnimations(List<animGroup> groups, boolean reset) {
		for (animGroup group : groups)
			group.stopAnimation(reset, this);
	}

	/**
	 * Starts the group of that name among groups; an unknown name starts nothing.
	 */
	public void startAnimation(String name, List<animGroup> groups) {
		for (animGroup group : groups) {
			if (group.getName().equals(name)) {
				group.startAnimation(this);
				return;
			}
		}
	}
}
