package com.tellerel.tellerel_sword;

import static org.junit.jupiter.api.Assertions.*;

import com.tellerel.tellerel_sword.entity.KargalganEntity;
import com.tellerel.tellerel_sword.entity.RindamonEntity;
import com.tellerel.tellerel_sword.registry.ModEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.BossEvent.BossBarColor;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class MobTest {
    final TestGame game = new TestGame();
    final RindamonEntity boss = game.spawn(ModEntities.RINDAMON.get(), 5, 0);

    BossBarColor colorAt(float health) {
        boss.setHealth(health);
        game.tick(1);
        return game.player.bossEvents.get(0).getColor();
    }

    @Test
    void theRindamonIsABossWithABarThatRegenerates() {
        assertEquals(List.of(10000.0, 55.0), List.of(boss.getAttributeValue(Attributes.f_22276_), boss.getAttributeValue(Attributes.f_22281_)));
        assertTrue(boss.m_6336_() == MobType.f_21641_ && boss.m_5825_());
        assertEquals(5, boss.f_21345_.getAvailableGoals().size());
        assertEquals(2, boss.f_21346_.getAvailableGoals().size());
        boss.m_6469_(DamageSource.ON_FIRE, 100);
        boss.m_6469_(DamageSource.mobAttack(game.player), 1000);
        game.tick(1);
        assertEquals("⚔ RINDAMON ⚔  [9000 / 10000]", game.player.bossEvents.get(0).getName().getString());
        assertEquals(0.9F, game.player.bossEvents.get(0).getProgress());
        game.tick(399);
        assertEquals(9300, boss.m_21223_());
        assertTrue(boss.isRegenerating());
        assertEquals(List.of("warped_spore", "end_rod"), game.level.particles.stream().limit(2).map(p -> p.type().name()).toList());
        assertEquals(List.of("block.beacon.activate", "entity.warden.tendril_clicks"), game.level.sounds.stream().map(s -> s.sound().location().path()).toList());
        game.tick(1);
        assertEquals(BossBarColor.GREEN, game.player.bossEvents.get(0).getColor());
        assertTrue(game.player.bossEvents.get(0).getName().getString().endsWith("✦ REGEN ✦"));
        assertTrue(boss.m_7327_(game.player));
        assertEquals(2, game.player.getEffect(MobEffects.f_19597_).getAmplifier());
        assertEquals(80, game.player.getEffect(MobEffects.f_19597_).getDuration());
        assertEquals(1, game.player.getEffect(MobEffects.f_19613_).getAmplifier());
        assertEquals(60, game.player.getEffect(MobEffects.f_19613_).getDuration());
        boss.m_146870_();
        game.tick(1);
        assertTrue(game.player.bossEvents.isEmpty());
    }

    @Test
    void theBarColourFollowsHealthThresholds() {
        assertEquals(List.of(BossBarColor.PURPLE, BossBarColor.YELLOW, BossBarColor.YELLOW, BossBarColor.RED),
                List.of(colorAt(5001), colorAt(5000), colorAt(2501), colorAt(2500)));
    }

    @Test
    void regenerationWaitsForDamageAndItsFlagClearsAfter70Ticks() {
        game.tick(400);
        assertFalse(boss.isRegenerating());
        assertTrue(game.level.sounds.isEmpty());
        boss.setHealth(100);
        game.tick(399);
        assertEquals(100, boss.m_21223_());
        game.tick(1);
        assertEquals(400, boss.m_21223_());
        game.tick(68);
        assertTrue(boss.isRegenerating());
        game.tick(1);
        assertFalse(boss.isRegenerating());
    }

    @Test
    void theRegenCountdownIsSavedAndLoaded() {
        boss.setHealth(100);
        game.tick(300);
        RindamonEntity loaded = ModEntities.RINDAMON.get().create(game.level);
        loaded.load(boss.saveWithoutId(new CompoundTag()));
        assertEquals(100, loaded.m_21223_());
        game.level.addFreshEntity(loaded);
        boss.m_146870_();
        game.tick(99);
        assertEquals(100, loaded.m_21223_());
        game.tick(1);
        assertEquals(400, loaded.m_21223_());
    }

    @Test
    void aFinalizedSpawnIsDiscardedButADirectlyAddedOneStays() {
        RindamonEntity spawned = ModEntities.RINDAMON.get().spawn(game.level, new BlockPos(0, 0, 9), MobSpawnType.SPAWN_EGG);
        assertTrue(spawned.m_213877_());
        assertFalse(game.level.entities().contains(spawned));
        assertTrue(game.level.entities().contains(boss));
    }

    @Test
    void theKargalganHitsAndSlows() {
        KargalganEntity mob = game.spawn(ModEntities.KARGALGAN.get(), 2, 0);
        assertEquals(500, mob.m_21223_());
        assertTrue(mob.m_6336_() == MobType.f_21641_ && mob.m_5825_());
        assertEquals(7, mob.f_21345_.getAvailableGoals().size() + mob.f_21346_.getAvailableGoals().size());
        assertTrue(mob.m_7327_(game.player));
        assertEquals(2, game.player.m_21223_());
        assertEquals(1, game.player.getEffect(MobEffects.f_19597_).getAmplifier());
        assertEquals(60, game.player.getEffect(MobEffects.f_19597_).getDuration());
    }
}
