// Stand-in for GeckoLib.
package software.bernie.geckolib3.core.builder;

public interface ILoopType {
	enum EDefaultLoopTypes implements ILoopType { LOOP, PLAY_ONCE }
}
