// Stand-in for Minecraft.
package net.minecraft.world.entity;

public final class MobType {
	public static final MobType UNDEFINED = new MobType();
	public static final MobType f_21641_ = new MobType();
}
