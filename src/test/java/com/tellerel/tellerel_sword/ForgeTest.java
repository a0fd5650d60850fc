/*
 * Tests of the forge through its block, menu, screen, item handlers and saved data. They open the
 * menu by using the block, move stacks by the menu's slot indexes, and read the forge's three
 * slots directly. The slots are the sword input, the cost, and the result. An upgrade fills the
 * result as soon as the inputs allow it and the result slot is empty.
 */
package com.tellerel.tellerel_sword;

import static com.tellerel.tellerel_sword.TestGame.sword;
import static org.junit.jupiter.api.Assertions.*;

import com.tellerel.tellerel_sword.block.TellerelForgeBlockEntity;
import com.tellerel.tellerel_sword.client.TellerelForgeScreen;
import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.item.TellerelSwordItem;
import com.tellerel.tellerel_sword.menu.TellerelForgeMenu;
import com.tellerel.tellerel_sword.registry.*;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.*;
import org.junit.jupiter.api.Test;

class ForgeTest {
	/**
	 * Fields are initialised in declaration order, and place() needs both game and pos, so game
	 * and pos must stay above forge.
	 */
	final TestGame game = new TestGame();
	final BlockPos pos = new BlockPos(1, 0, 0);
	final TellerelForgeBlockEntity forge = place();
	final List<ItemStack> inventory = game.player.m_150109_().f_35974_;

	TellerelForgeBlockEntity place() {
		game.level.setBlock(pos, ModBlocks.TELLEREL_FORGE.get().defaultBlockState());
		return (TellerelForgeBlockEntity) game.level.m_7702_(pos);
	}

	static ItemStack ingots(int count) { return new ItemStack(ModItems.SALENT_INGOT.get(), count); }

	TellerelForgeMenu open() {
		game.level.getBlockState(pos).use(game.level, game.player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP));
		return (TellerelForgeMenu) game.player.containerMenu;
	}

	/**
	 * Fails the test through orElseThrow when the forge exposes no handler on that side.
	 */
	IItemHandlerModifiable side(Direction side) {
		return forge.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side).resolve().orElseThrow();
	}

	@Test
	void usingTheForgeOpensItsMenuAndScreenAndShiftClickingASwordAndIngotsUpgradesIt() {
		TellerelForgeMenu menu = open();
		assertEquals("Tellerel Forge", assertInstanceOf(TellerelForgeScreen.class, game.mc.screen).getTitle().getString());
		game.mc.render();
		// Two corners of the 176 × 150 panel from (125, 45) show the panel grey, while x 302, just
		// past its right edge, does not.
		assertEquals(List.of(0xFFC6C6C6, 0xFFC6C6C6), List.of(game.mc.canvas.getRGB(126, 46), game.mc.canvas.getRGB(125 + 175, 45 + 149)));
		assertNotEquals(0xFFC6C6C6, game.mc.canvas.getRGB(125 + 177, 100));
		inventory.set(0, sword(4));
		inventory.set(1, ingots(2));
		// Menu indexes 30 and 31 move the sword in inventory slot 0 and the ingots in slot 1 into
		// the forge.
		menu.m_7648_(game.player, 30);
		menu.m_7648_(game.player, 31);
		Slot result = menu.f_38839_.get(2);
		assertEquals(5, TellerelSwordItem.getTier(result.m_7993_()));
		// Tier 4 with two ingots gives a tier 5 result, leaving the sword slot at 0 and the cost
		// slot at 1, so one ingot was spent.
		assertEquals(List.of(0, 1), List.of(forge.m_8020_(0).m_41613_(), forge.m_8020_(1).m_41613_()));
		assertTrue(game.level.sounds.stream().anyMatch(s -> s.sound().location().path().equals("tellerel_forge_upgrade")));
		result.remove(1);
		// With the result taken and one ingot left, putting in a tier 1 sword at once yields tier
		// 2.
		menu.f_38839_.get(0).m_5852_(sword(1));
		assertEquals(2, TellerelSwordItem.getTier(result.m_7993_()));
		assertTrue(menu.m_6875_(game.player));
		game.player.setPos(10, 0, 0);
		// Ten blocks away or with the block gone, m_6875_ turns false.
		assertFalse(menu.m_6875_(game.player));
		game.player.setPos(0, 0, 0);
		game.level.removeBlock(pos);
		assertFalse(menu.m_6875_(game.player));
	}

	@Test
	void slotsTakeOnlyTheirItemsAndShiftClickRoutesBackToTheHotbarFirst() {
		TellerelForgeMenu menu = open();
		// The sword slot refuses ingots and a tier 100 sword but takes tier 99; the cost slot
		// refuses swords, and the result slot refuses everything.
		List<Boolean> mayPlace = List.of(menu.f_38839_.get(0).m_5857_(ingots(1)), menu.f_38839_.get(0).m_5857_(sword(100)),
				menu.f_38839_.get(1).m_5857_(sword(1)), menu.f_38839_.get(2).m_5857_(sword(1)), menu.f_38839_.get(0).m_5857_(sword(99)));
		assertEquals(List.of(false, false, false, false, true), mayPlace);
		assertEquals(1, menu.f_38839_.get(0).m_6641_());
		inventory.set(9, new ItemStack(ModItems.SALENT_BLOCK_ITEM.get()));
		// A salent block is not a valid cost with the default INGOT option, so moving it from
		// inventory index 9 moves nothing.
		assertTrue(menu.m_7648_(game.player, 3).m_41619_());
		forge.m_6836_(1, ingots(1));
		menu.m_7648_(game.player, 1);
		// The ingot lands at index 8 although indexes 0 to 7 are empty, so the move fills from the
		// last hotbar slot.
		assertEquals(1, inventory.get(8).m_41613_());
	}

	@Test
	void noUpgradeAtTierMaxWithTooFewIngotsOrWhileTheResultSlotIsFull() {
		// At tier 100 with five ingots there is no result.
		forge.m_6836_(0, sword(100));
		forge.m_6836_(1, ingots(5));
		assertTrue(forge.m_8020_(2).m_41619_());
		// With the cost at 6, five ingots are too few for an upgrade.
		ModConfig.FORGE_INGOT_COST.set(6);
		forge.m_6836_(0, sword(1));
		assertTrue(forge.m_8020_(2).m_41619_());
		ModConfig.FORGE_INGOT_COST.set(5);
		// The result slot is filled before ingots arrive, so the tier 7 sword stays and no upgrade
		// runs.
		forge.m_6836_(2, sword(7));
		forge.m_6836_(1, ingots(5));
		assertEquals(7, TellerelSwordItem.getTier(forge.m_8020_(2)));
		// Clearing the result triggers the upgrade: the tier 1 sword becomes tier 2 and all five
		// ingots are spent.
		forge.m_7407_(2, 1);
		assertEquals(2, TellerelSwordItem.getTier(forge.m_8020_(2)));
		assertTrue(forge.m_8020_(1).m_41619_());
	}

	@Test
	void theBlockOptionCostsSalentBlocksInsteadOfIngots() {
		ModConfig.FORGE_INGOT_COST_ITEM.set(ModConfig.ForgeCostItem.BLOCK);
		forge.m_6836_(0, sword(1));
		assertFalse(TellerelForgeBlockEntity.isValidCostInput(ingots(1)));
		forge.m_6836_(1, new ItemStack(ModItems.SALENT_BLOCK_ITEM.get()));
		assertEquals(2, TellerelSwordItem.getTier(forge.m_8020_(2)));
	}

	@Test
	void hoppersPutSwordsInFromAboveCostFromTheSidesAndTakeTheResultBelow() {
		// The top face refuses ingots and hands all 3 back, and the north face refuses a sword.
		assertEquals(3, side(Direction.UP).insertItem(0, ingots(3), false).m_41613_());
		assertEquals(1, side(Direction.NORTH).insertItem(0, sword(1), false).m_41613_());
		assertTrue(side(Direction.UP).insertItem(0, sword(1), false).m_41619_());
		assertTrue(side(Direction.EAST).insertItem(0, ingots(3), false).m_41619_());
		assertTrue(side(Direction.WEST).extractItem(0, 1, false).m_41619_());
		// Once the sword and ingots are in, the bottom face yields the upgraded tier 2 result, and
		// the west face yields nothing.
		assertEquals(2, TellerelSwordItem.getTier(side(Direction.DOWN).extractItem(0, 1, false)));
		game.level.removeBlock(pos);
		assertFalse(forge.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).isPresent());
	}

	@Test
	void theThreeSlotsSurviveSaveAndLoad() {
		// The result is set first, so the later inputs cannot trigger an upgrade, and all three
		// values reach the save unchanged.
		forge.m_6836_(2, sword(9));
		forge.m_6836_(0, sword(3));
		forge.m_6836_(1, ingots(4));
		TellerelForgeBlockEntity loaded = new TellerelForgeBlockEntity(pos, game.level.getBlockState(pos));
		loaded.m_142466_(forge.saveWithoutMetadata());
		assertEquals(List.of(3, 4, 9), List.of(TellerelSwordItem.getTier(loaded.m_8020_(0)), loaded.m_8020_(1).m_41613_(),
				TellerelSwordItem.getTier(loaded.m_8020_(2))));
	}

	@Test
	void carryingAForgeSlowsThePlayerUnlessDisabled() {
		ModConfig.FORGE_SLOWNESS_ENABLED.set(false);
		inventory.set(20, new ItemStack(ModItems.TELLEREL_FORGE_ITEM.get()));
		game.tick(1);
		assertNull(game.player.getEffect(MobEffects.f_19597_));
		ModConfig.FORGE_SLOWNESS_ENABLED.set(true);
		// Index 20 is cleared so that only the forge in the second inventory list (f_35976_) can
		// cause the effect.
		inventory.set(20, ItemStack.f_41583_);
		game.player.m_150109_().f_35976_.set(0, new ItemStack(ModItems.TELLEREL_FORGE_ITEM.get()));
		game.tick(1);
		// An amplifier of 1 means Slowness II, lasting 60 ticks.
		assertEquals(List.of(1, 60), List.of(game.player.getEffect(MobEffects.f_19597_).getAmplifier(), game.player.getEffect(MobEffects.f_19597_).getDuration()));
	}
}
