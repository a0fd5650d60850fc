// Stand-in for Minecraft.
package net.minecraft.world.effect;

public final class MobEffects {
	public static final MobEffect f_19597_ = new MobEffect("slowness");
	public static final MobEffect f_19613_ = new MobEffect("weakness");
}
