/*
 * Tests the two undead mobs: the Rindamon's attributes, boss bar name and colour, the regeneration
 * that follows damage, how that countdown is saved, and the effects of its hit. Also tests that a
 * finalized spawn of it is discarded, and the Kargalgan's health and hit.
 */
package com.tellerel.tellerel_sword;

import static org.junit.jupiter.api.Assertions.*;

import com.tellerel.tellerel_sword.entity.*;
import com.tellerel.tellerel_sword.registry.ModEntities;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.BossEvent.BossBarColor;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

class MobTest {
	final TestGame game = new TestGame();
	final RindamonEntity boss = game.spawn(ModEntities.RINDAMON.get(), 5, 0);

	/**
	 * The boss bar the player is currently shown.
	 */
	ServerBossEvent bar() { return game.player.bossEvents.get(0); }

	/**
	 * One tick lets the bar pick up the new health.
	 */
	BossBarColor colorAt(float health) {
		boss.setHealth(health);
		game.tick(1);
		return bar().getColor();
	}

	/**
	 * id 0 reads f_19597_ and any other id reads f_19613_, each as amplifier and duration.
	 */
	List<Object> effect(int id) {
		var effect = game.player.getEffect(id == 0 ? MobEffects.f_19597_ : MobEffects.f_19613_);
		return List.of(effect.getAmplifier(), effect.getDuration());
	}

	static void assertUndeadWithGoals(Mob mob, int goals) {
		assertTrue(mob.m_6336_() == MobType.f_21641_ && mob.m_5825_());
		// Counts the goals in both goal selectors together.
		assertEquals(goals, mob.f_21345_.getAvailableGoals().size() + mob.f_21346_.getAvailableGoals().size());
	}

	@Test
	void theRindamonShowsItsBarRegeneratesAfterDamageAndItsHitSlowsAndWeakens() {
		assertEquals(List.of(10000.0, 55.0), List.of(boss.getAttributeValue(Attributes.f_22276_), boss.getAttributeValue(Attributes.f_22281_)));
		assertUndeadWithGoals(boss, 7);
		// 400 ticks with no damage play no sounds, so regeneration only starts after a hit.
		game.tick(400);
		assertTrue(game.level.sounds.isEmpty());
		boss.m_6469_(DamageSource.ON_FIRE, 100);
		// Only the player's 1000 damage shows in the bar's 9000 / 10000; the 100 ON_FIRE damage
		// does not lower health.
		boss.m_6469_(DamageSource.mobAttack(game.player), 1000);
		game.tick(1);
		assertEquals("⚔ RINDAMON ⚔  [9000 / 10000]", bar().getName().getString());
		assertEquals(0.9F, bar().getProgress());
		// 399 ticks after the hit, health is still 9000; the 400th tick adds 300.
		game.tick(398);
		assertEquals(9000, boss.m_21223_());
		game.tick(1);
		assertEquals(9300, boss.m_21223_());
		assertEquals(List.of("warped_spore", "end_rod"), game.level.particles.stream().limit(2).map(p -> p.type().name()).toList());
		assertEquals(List.of("block.beacon.activate", "entity.warden.tendril_clicks"), game.level.sounds.stream().map(s -> s.sound().location().path()).toList());
		game.tick(1);
		assertEquals(BossBarColor.GREEN, bar().getColor());
		assertTrue(bar().getName().getString().endsWith("✦ REGEN ✦"));
		// The regenerating state lasts 68 ticks in all, ending on the tick after these 67.
		game.tick(67);
		assertTrue(boss.isRegenerating());
		game.tick(1);
		assertFalse(boss.isRegenerating());
		assertTrue(boss.m_7327_(game.player));
		// The hit gives an amplifier of 2 for 80 ticks and an amplifier of 1 for 60 ticks.
		assertEquals(List.of(List.of(2, 80), List.of(1, 60)), List.of(effect(0), effect(1)));
		boss.m_146870_();
		game.tick(1);
		// Once the boss is removed, its bar is gone after one tick.
		assertTrue(game.player.bossEvents.isEmpty());
	}

	@Test
	void theBarColourFollowsHealthThresholds() {
		// Above 5000 the bar is purple, from 5000 down to 2501 it is yellow, and at 2500 it is
		// red.
		assertEquals(List.of(BossBarColor.PURPLE, BossBarColor.YELLOW, BossBarColor.YELLOW, BossBarColor.RED),
				List.of(colorAt(5001), colorAt(5000), colorAt(2501), colorAt(2500)));
	}

	@Test
	void theRegenCountdownIsSavedAndLoaded() {
		boss.setHealth(100);
		// 300 of the 400 countdown ticks pass before the save, so the loaded copy heals after 100
		// more ticks, going from 100 to 400.
		game.tick(300);
		RindamonEntity loaded = ModEntities.RINDAMON.get().create(game.level);
		loaded.load(boss.saveWithoutId(new CompoundTag()));
		game.level.addFreshEntity(loaded);
		game.tick(99);
		assertEquals(100, loaded.m_21223_());
		game.tick(1);
		assertEquals(400, loaded.m_21223_());
	}

	@Test
	void aFinalizedSpawnIsDiscardedButADirectlyAddedOneStays() {
		RindamonEntity spawned = ModEntities.RINDAMON.get().spawn(game.level, new BlockPos(0, 0, 9), MobSpawnType.SPAWN_EGG);
		assertTrue(spawned.m_213877_());
		assertEquals(List.of(false, true), List.of(game.level.entities().contains(spawned), game.level.entities().contains(boss)));
	}

	@Test
	void theKargalganHitsAndSlows() {
		KargalganEntity mob = game.spawn(ModEntities.KARGALGAN.get(), 2, 0);
		assertEquals(500, mob.m_21223_());
		assertUndeadWithGoals(mob, 7);
		assertTrue(mob.m_7327_(game.player));
		assertEquals(2, game.player.m_21223_());
		// The hit leaves Slowness with an amplifier of 1 for 60 ticks.
		assertEquals(List.of(1, 60), effect(0));
	}
}
