// Stand-in for GeckoLib.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

/**
 * Lacks GeckoLib's animatable and partialTick.
 */
public record AnimationEvent<T extends IAnimatable>(boolean isMoving, AnimationController<T> getController) {}
