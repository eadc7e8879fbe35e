// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.core.processor;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.controller.*;
import software.bernie.geckolib3.core.event.predicate.*;
import software.bernie.geckolib3.core.manager.*;
import software.bernie.geckolib3.geo.render.built.*;

public class AnimationProcessor<T extends IAnimatable> {
	private final Map<String, GeoBone> bones = new LinkedHashMap<>();

	/** The bone of the current model, or null if it has none of that name. */
	public IBone getBone(String boneName) {
		return bones.get(boneName);
	}

	public Map<String, GeoBone> getModelRendererList() {
		return bones;
	}

	public void registerModelRenderer(GeoBone bone) {
		bones.put(bone.name, bone);
	}

	public void clearModelRendererList() {
		bones.clear();
	}

	/** One frame: the bones go back to their rest pose and each controller runs. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tickAnimation(IAnimatable entity, Integer uniqueID, double seekTime, AnimationEvent event, IAnimatableModel<?> model) {
		AnimationData data = entity.getFactory().getOrCreateAnimationData(uniqueID);
		bones.values().forEach(GeoBone::resetRotation);
		for (AnimationController controller : data.getAnimationControllers().values())
			controller.process(seekTime, event, model);
	}
}
