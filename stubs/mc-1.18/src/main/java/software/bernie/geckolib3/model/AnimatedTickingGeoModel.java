// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.model;

import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.event.predicate.*;

/** Animations timed by the animatable's own tick count (tickTimer). */
public abstract class AnimatedTickingGeoModel<T extends IAnimatable & IAnimationTickable> extends AnimatedGeoModel<T> {
	@Override
	@SuppressWarnings("rawtypes")
	protected double currentTick(T entity, AnimationEvent event) {
		return entity.tickTimer() + (event == null ? 0F : event.getPartialTick());
	}
}
