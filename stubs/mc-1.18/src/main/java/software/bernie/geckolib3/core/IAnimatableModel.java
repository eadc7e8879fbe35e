// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.core;

import software.bernie.geckolib3.core.builder.*;

public interface IAnimatableModel<E> {
	/** The animation of that name in the animatable's animation file, or null if it has none. */
	Animation getAnimation(String name, IAnimatable animatable);
}
