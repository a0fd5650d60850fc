// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public record DamageSource(Entity entity, boolean isFire) {
	public static final DamageSource ON_FIRE = new DamageSource(null, true);

	public static DamageSource m_19344_(Player player) { return new DamageSource(player, false); }

	public static DamageSource mobAttack(Entity mob) { return new DamageSource(mob, false); }
}
