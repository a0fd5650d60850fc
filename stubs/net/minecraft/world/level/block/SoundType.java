// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public final class SoundType {
	public static final SoundType f_56743_ = new SoundType();
	public static final SoundType f_56749_ = new SoundType();
}
