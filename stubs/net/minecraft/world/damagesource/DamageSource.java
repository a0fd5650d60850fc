// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public record DamageSource(String msgId, Entity entity, boolean isFire) {
    public static final DamageSource ON_FIRE = new DamageSource("onFire", null, true);

    public static DamageSource m_19344_(Player player) { return new DamageSource("player", player, false); }

    public static DamageSource mobAttack(Entity mob) { return new DamageSource("mob", mob, false); }
}
