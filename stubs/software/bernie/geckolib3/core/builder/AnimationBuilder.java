// Stand-in for GeckoLib.
package software.bernie.geckolib3.core.builder;

import java.util.*;

public class AnimationBuilder {
	private final List<String> animations = new ArrayList<>();

	/**
	 * Drops loopType, unlike GeckoLib.
	 */
	public AnimationBuilder addAnimation(String name, ILoopType loopType) {
		animations.add(name);
		return this;
	}

	public List<String> getAnimations() { return animations; }
}
