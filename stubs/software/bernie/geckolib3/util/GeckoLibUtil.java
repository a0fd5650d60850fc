// Stand-in for GeckoLib.
package software.bernie.geckolib3.util;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public final class GeckoLibUtil {

	public static AnimationFactory createFactory(IAnimatable animatable) { return new AnimationFactory(animatable); }
}
