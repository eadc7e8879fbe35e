// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.core;

public interface IAnimationTickable {
	/** The tick count the animations are timed by. */
	int tickTimer();
}
