// Stand-in for GeckoLib.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
	private final String name;
	private final IAnimationPredicate<T> predicate;
	private AnimationBuilder animation;

	/**
	 * Drops animatable and transitionLengthTicks, which GeckoLib keeps.
	 */
	public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
		this.name = name; this.predicate = predicate;
	}

	public String getName() { return name; }
	public void setAnimation(AnimationBuilder animation) { this.animation = animation; }

	public String process(boolean moving) {
		PlayState state = predicate.test(new AnimationEvent<>(moving, this));
		return state == PlayState.CONTINUE && animation != null ? animation.getAnimations().get(0) : null;
	}

	public interface IAnimationPredicate<P extends IAnimatable> {
		PlayState test(AnimationEvent<P> event);
	}
}
