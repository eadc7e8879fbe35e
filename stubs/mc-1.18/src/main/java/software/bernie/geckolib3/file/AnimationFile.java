// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.file;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.resources.*;
import net.minecraft.resources.*;
import software.bernie.geckolib3.core.builder.*;

/** The animations of one animation file (.animation.json) by name, lengths in ticks. */
public class AnimationFile {
	private final Map<String, Animation> animations = new LinkedHashMap<>();

	/** The file read from the classpath, or null when there is none. */
	public static AnimationFile load(ResourceLocation location) {
		if (!(ClientResources.readJson(location) instanceof Map<?, ?> json))
			return null;
		AnimationFile file = new AnimationFile();
		if (json.get("animations") instanceof Map<?, ?> animations)
			animations.forEach((name, value) -> {
				Map<?, ?> a = value instanceof Map<?, ?> m ? m : Map.of();
				double seconds = a.get("animation_length") instanceof Number n ? n.doubleValue() : lastKeyframe(a.get("bones"));
				file.animations.put(String.valueOf(name), new Animation(String.valueOf(name), seconds * 20D, Boolean.TRUE.equals(a.get("loop"))));
			});
		return file;
	}

	/** The time of the last keyframe under bones -> bone -> channel -> "time". */
	private static double lastKeyframe(Object bones) {
		double last = 0D;
		if (bones instanceof Map<?, ?> byBone)
			for (Object channels : byBone.values())
				if (channels instanceof Map<?, ?> byChannel)
					for (Object frames : byChannel.values())
						if (frames instanceof Map<?, ?> byTime)
							for (Object time : byTime.keySet())
								try {
									last = Math.max(last, Double.parseDouble(String.valueOf(time)));
								} catch (NumberFormatException e) {
									// a channel given by one value, not by keyframes
								}
		return last;
	}

	public Animation getAnimation(String name) {
		return animations.get(name);
	}

	public Map<String, Animation> getAnimations() {
		return animations;
	}
}
