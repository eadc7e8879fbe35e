// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.core.builder;

/** An animation from an animation file: its name, length in ticks and whether it loops. */
public record Animation(String animationName, double animationLength, boolean loop) {
}
