// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.builder.*;
import software.bernie.geckolib3.core.event.predicate.*;
import software.bernie.geckolib3.core.processor.*;
import software.bernie.geckolib3.file.*;
import software.bernie.geckolib3.geo.render.built.*;
import software.bernie.geckolib3.model.provider.*;

public abstract class AnimatedGeoModel<T extends IAnimatable> extends GeoModelProvider<T> implements IAnimatableModel<T> {
	private final AnimationProcessor<T> animationProcessor = new AnimationProcessor<>();
	private final Map<ResourceLocation, Optional<AnimationFile>> animationFiles = new HashMap<>();

	public abstract ResourceLocation getAnimationFileLocation(T animatable);

	public AnimationProcessor<T> getAnimationProcessor() {
		return animationProcessor;
	}

	@Override
	protected void onModelLoaded(GeoModel model) {
		animationProcessor.clearModelRendererList();
		model.bones.values().forEach(animationProcessor::registerModelRenderer);
	}

	/** One frame of animation: the controllers run at the current tick. */
	@SuppressWarnings("rawtypes")
	public void setLivingAnimations(T entity, Integer uniqueID, AnimationEvent customPredicate) {
		animationProcessor.tickAnimation(entity, uniqueID, currentTick(entity, customPredicate), customPredicate, this);
	}

	/** The tick the animations are at: the entity's age plus the partial tick. */
	@SuppressWarnings("rawtypes")
	protected double currentTick(T entity, AnimationEvent event) {
		// This stub times animations by the entity's age; GeckoLib's AnimatedGeoModel uses the
		// render clock instead.
		return (entity instanceof Entity e ? e.f_19797_ : 0) + (event == null ? 0F : event.getPartialTick());
	}

	/** The animation file the animatable names, or null when the classpath has none. */
	@SuppressWarnings("unchecked")
	public AnimationFile getAnimationFile(IAnimatable animatable) {
		ResourceLocation location = getAnimationFileLocation((T) animatable);
		// Read on first request, with a missing file remembered as empty; GeckoLib loads every
		// animation file on resource reload.
		return animationFiles.computeIfAbsent(location, l -> Optional.ofNullable(AnimationFile.load(l))).orElse(null);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Animation getAnimation(String name, IAnimatable animatable) {
		AnimationFile file = getAnimationFile(animatable);
		if (file == null)
			throw new IllegalStateException(getAnimationFileLocation((T) animatable) + ": Could not find animation file.");
		return file.getAnimation(name);
	}
}
