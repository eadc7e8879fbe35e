// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.core.controller;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.builder.*;
import software.bernie.geckolib3.core.event.predicate.*;

/**
 * Each frame the predicate runs and may set an animation queue. A queue different from the last one
 * starts over from its first animation; a non-looping animation gives way to the next one in the
 * queue when its length has passed, and the last one ends there. Keyframes are not applied.
 */
public class AnimationController<T extends IAnimatable> {
	public enum AnimationState { RUNNING, STOPPED, FINISHED }

	private final T animatable;
	private final String name;
	private final IAnimationPredicate<T> predicate;
	private List<AnimationBuilder.RawAnimation> currentQueue = List.of();
	private boolean needsReset;
	private final List<Animation> queue = new ArrayList<>();
	private final List<String> missing = new ArrayList<>();
	private int index;
	private double startTick;
	private AnimationState state = AnimationState.STOPPED;

	public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
		this.animatable = animatable;
		this.name = name;
		this.predicate = predicate;
	}

	public String getName() {
		return name;
	}

	public void setAnimation(AnimationBuilder builder) {
		List<AnimationBuilder.RawAnimation> next = builder == null ? List.of() : builder.getRawAnimationList();
		if (!next.equals(currentQueue)) {
			currentQueue = List.copyOf(next);
			needsReset = true;
		}
	}

	/** Runs the predicate and moves the queue on to the given tick. */
	public void process(double tick, AnimationEvent<T> event, IAnimatableModel<?> model) {
		event.setController(this);
		if (predicate.test(event) == PlayState.STOP || currentQueue.isEmpty()) {
			state = AnimationState.STOPPED;
			return;
		}
		if (needsReset || state == AnimationState.STOPPED) {
			needsReset = false;
			queue.clear();
			missing.clear();
			for (AnimationBuilder.RawAnimation raw : currentQueue) {
				Animation animation = model.getAnimation(raw.animationName(), animatable);
				if (animation == null)
					missing.add(raw.animationName());
				else
					queue.add(raw.loop() == null ? animation : new Animation(animation.animationName(), animation.animationLength(), raw.loop()));
			}
			index = 0;
			startTick = tick;
			state = queue.isEmpty() ? AnimationState.STOPPED : AnimationState.RUNNING;
		}
		while (state == AnimationState.RUNNING && !queue.get(index).loop() && tick - startTick >= queue.get(index).animationLength()) {
			if (index + 1 == queue.size()) {
				state = AnimationState.FINISHED;
			} else {
				startTick += queue.get(index).animationLength();
				index++;
			}
		}
	}

	/** The animation playing (or the last one played, once finished); null when stopped. */
	public Animation getCurrentAnimation() {
		return state == AnimationState.STOPPED ? null : queue.get(index);
	}

	public AnimationState getAnimationState() {
		return state;
	}

	/** Names in the last queue that the animation file does not have. */
	public List<String> getMissingAnimations() {
		return missing;
	}

	@FunctionalInterface
	public interface IAnimationPredicate<P extends IAnimatable> {
		PlayState test(AnimationEvent<P> event);
	}
}
