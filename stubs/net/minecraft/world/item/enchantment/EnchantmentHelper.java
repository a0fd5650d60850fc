// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {

	/**
	 * Only sharpness and smite count here; Minecraft also adds bane of arthropods.
	 */
	public static float m_44833_(ItemStack stack, MobType type) {
		int sharpness = stack.getEnchantmentLevel("minecraft:sharpness");
		int smite = stack.getEnchantmentLevel("minecraft:smite");
		return (sharpness > 0 ? 0.5F * sharpness + 0.5F : 0.0F) + (type == MobType.f_21641_ ? 2.5F * smite : 0.0F);
	}

	public static int m_44914_(LivingEntity entity) { return entity.m_21205_().getEnchantmentLevel("minecraft:fire_aspect"); }
}
