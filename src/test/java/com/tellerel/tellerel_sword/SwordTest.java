/*
 * Tests the sword item: its tier stored on the stack and clamped to TIER_MAX, the damage it
 * yields, and its tooltip and creative tab. Also tests the right-click blast: it lands 20 ticks
 * later on living mobs within AOE_RANGE, wears the sword only when something is hit, and then
 * locks the sword.
 */
package com.tellerel.tellerel_sword;

import static org.junit.jupiter.api.Assertions.*;

import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.entity.KargalganEntity;
import com.tellerel.tellerel_sword.item.TellerelSwordItem;
import com.tellerel.tellerel_sword.registry.*;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class SwordTest {
	final TestGame game = new TestGame();
	final ItemStack sword = TestGame.sword(1);

	/**
	 * Puts the sword back in hotbar slot 0 before each use, so it is always the held item.
	 */
	InteractionResult use() {
		game.player.m_150109_().f_35974_.set(0, sword);
		return sword.use(game.level, game.player, InteractionHand.MAIN_HAND).result();
	}

	KargalganEntity kargalgan(double x) { return game.spawn(ModEntities.KARGALGAN.get(), x, 0); }

	@Test
	void theSwordCarriesItsTierAsDamageAndSpeedModifiersNameAndTooltip() {
		TellerelSwordItem.setTier(sword, 3);
		List<Object> modifiers = sword.m_41783_().getList("AttributeModifiers");
		assertEquals(2, modifiers.size());
		// At tier 3 the damage is 25 × 1.1 × 1.1 = 30.25, one factor of DAMAGE_RATIO_TIER per tier
		// above 1.
		assertEquals(25 * 1.1 * 1.1, ((CompoundTag) modifiers.get(0)).getDouble("Amount"), 1e-9);
		assertEquals(-2.4, ((CompoundTag) modifiers.get(1)).getDouble("Amount"), 1e-9);
		assertEquals(List.of("Tellerel Sword [Tier 3]", "Tier 3 / 100"),
				sword.getTooltipLines(game.level, TooltipFlag.NORMAL).stream().map(Component::getString).toList());
		assertEquals(2565, sword.getMaxDamage());
		// A fresh stack without tier data reads as tier 1.
		assertEquals(1, TellerelSwordItem.getTier(new ItemStack(sword.m_41720_())));
		assertSame(sword.m_41720_(), ModCreativeTabs.TELLEREL_SWORD_TAB.getIconItem().m_41720_());
		assertEquals(4, ModCreativeTabs.TELLEREL_SWORD_TAB.getItems().size());
		assertEquals("Tellerel Sword", ModCreativeTabs.TELLEREL_SWORD_TAB.getDisplayName().getString());
	}

	@Test
	void theTierIsClampedToOneAndTierMax() {
		TellerelSwordItem.setTier(sword, 500);
		// Writes are clamped to the default TIER_MAX of 100.
		assertEquals(100, sword.m_41783_().m_128451_(TellerelSwordItem.TAG_TIER));
		ModConfig.TIER_MAX.set(5);
		// Reads clamp as well: the stored 100 reads as 5 once TIER_MAX is 5.
		assertEquals(5, TellerelSwordItem.getTier(sword));
		TellerelSwordItem.setTier(sword, -3);
		assertEquals(1, TellerelSwordItem.getTier(sword));
	}

	@Test
	void rightClickStrikesTheLivingInTheBoxAfterTheDelayAndLocksUntilTheCooldownEnds() {
		KargalganEntity near = kargalgan(3);
		assertEquals(InteractionResult.CONSUME, use());
		assertEquals("tellerel_sword:tellerel_blast", game.level.sounds.get(0).sound().location().toString());
		game.tick(20);
		assertEquals(500, near.m_21223_());
		// Tick 21 lands the blast: 25 damage at tier 1, the user unhurt, and one point of
		// durability used.
		game.tick(1);
		assertEquals(List.of(475F, 20F, 1), List.of(near.m_21223_(), game.player.m_21223_(), sword.getDamageValue()));
		assertEquals(24 + 1 + 1, game.level.particles.stream().filter(p -> p.type().name().equals("damage_indicator")).count());
		game.tick(598);
		// 21 + 598 = 619 ticks after the use the sword still fails; at 620, the 20-tick delay plus
		// the default 600 cooldown, it works again.
		assertEquals(InteractionResult.FAIL, use());
		game.tick(1);
		assertEquals(InteractionResult.CONSUME, use());
	}

	@Test
	void nothingOutsideTheBoxOrDeadIsHitAndOnlyAHitCostsDurability() {
		KargalganEntity far = kargalgan(10);
		kargalgan(2).setHealth(0);
		use();
		game.tick(21);
		// At x 10 the mob is outside the default range of 9, and the dead mob at 2 is skipped, so
		// no durability is used.
		assertEquals(List.of(500F, 0), List.of(far.m_21223_(), sword.getDamageValue()));
		ModConfig.AOE_RANGE.set(1);
		KargalganEntity near = kargalgan(3);
		game.tick(600);
		use();
		game.tick(21);
		assertEquals(500, near.m_21223_());
	}

	@Test
	void enchantmentsAddDamageAndFireAndAWornOutSwordBreaks() {
		sword.enchant("minecraft:sharpness", 3);
		sword.enchant("minecraft:smite", 2);
		sword.enchant("minecraft:fire_aspect", 2);
		TellerelSwordItem.setTier(sword, 2);
		sword.m_41784_().m_128405_("Damage", 2564);
		KargalganEntity undead = kargalgan(3);
		ServerPlayer human = new ServerPlayer(game.level);
		game.level.addFreshEntity(human);
		use();
		game.tick(21);
		// Tier 2 gives 27.5; sharpness III adds 2, and smite II adds 5 against the undead
		// Kargalgan.
		assertEquals(500 - 27.5 - 2 - 5, undead.m_21223_(), 1e-3);
		assertEquals(0, human.m_21223_());
		// Fire aspect II sets 160 ticks of fire.
		assertEquals(160, human.getRemainingFireTicks());
		// The stored Damage 2564 is one below the 2565 maximum, so the hits break the sword.
		assertTrue(sword.m_41619_());
		assertTrue(game.level.sounds.stream().anyMatch(s -> s.sound().location().path().equals("entity.item.break")));
	}
}
