// Stand-in for Minecraft.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final ParticleOptions f_123798_ = new ParticleOptions("damage_indicator");
	public static final ParticleOptions f_123785_ = new ParticleOptions("warped_spore");
	public static final ParticleOptions f_123810_ = new ParticleOptions("end_rod");
}
