package com.tellerel.tellerel_sword;

import static org.junit.jupiter.api.Assertions.*;

import com.tellerel.tellerel_sword.block.TellerelForgeBlockEntity;
import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.item.TellerelSwordItem;
import com.tellerel.tellerel_sword.menu.TellerelForgeMenu;
import com.tellerel.tellerel_sword.registry.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ForgeTest {
    final TestGame game = new TestGame();
    final BlockPos pos = new BlockPos(1, 0, 0);

    @AfterEach
    void defaults() {
        ModLoader.loadConfigs(TestGame.NO_CONFIG);
    }

    static ItemStack sword(int tier) {
        ItemStack sword = new ItemStack(ModItems.TELLEREL_SWORD.get());
        TellerelSwordItem.setTier(sword, tier);
        return sword;
    }

    TellerelForgeBlockEntity place() {
        game.level.setBlock(pos, ModBlocks.TELLEREL_FORGE.get().defaultBlockState());
        return (TellerelForgeBlockEntity) game.level.m_7702_(pos);
    }

    TellerelForgeMenu open() {
        place();
        game.level.getBlockState(pos).use(game.level, game.player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP));
        return (TellerelForgeMenu) game.player.containerMenu;
    }

    IItemHandlerModifiable side(TellerelForgeBlockEntity forge, Direction side) {
        return forge.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side).resolve().orElseThrow();
    }

    @Test
    void shiftClickingASwordAndAnIngotUpgradesItAndTakingTheResultFreesTheForge() {
        TellerelForgeMenu menu = open();
        game.player.m_150109_().f_35974_.set(0, sword(4));
        game.player.m_150109_().f_35974_.set(1, new ItemStack(ModItems.SALENT_INGOT.get(), 2));
        menu.m_7648_(game.player, 30);
        menu.m_7648_(game.player, 31);
        Slot result = menu.f_38839_.get(2);
        assertEquals(5, TellerelSwordItem.getTier(result.m_7993_()));
        assertEquals(1, menu.f_38839_.get(1).m_7993_().m_41613_());
        assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_());
        assertTrue(game.level.sounds.stream().anyMatch(s -> s.sound().location().path().equals("tellerel_forge_upgrade")));
        result.remove(1);
        menu.f_38839_.get(0).m_5852_(sword(1));
        assertEquals(2, TellerelSwordItem.getTier(result.m_7993_()));
        assertTrue(menu.m_6875_(game.player));
        game.player.setPos(10, 0, 0);
        assertFalse(menu.m_6875_(game.player));
        game.player.setPos(0, 0, 0);
        game.level.removeBlock(pos);
        assertFalse(menu.m_6875_(game.player));
    }

    @Test
    void slotsAndShiftClickRouteOnlyWhatFits() {
        TellerelForgeMenu menu = open();
        ItemStack ingot = new ItemStack(ModItems.SALENT_INGOT.get());
        assertFalse(menu.f_38839_.get(0).m_5857_(ingot));
        assertFalse(menu.f_38839_.get(1).m_5857_(sword(1)));
        assertFalse(menu.f_38839_.get(2).m_5857_(sword(1)));
        assertFalse(menu.f_38839_.get(0).m_5857_(sword(100)));
        game.player.m_150109_().f_35974_.set(9, new ItemStack(Item.BY_BLOCK.get(ModBlocks.SALENT_BLOCK.get())));
        assertTrue(menu.m_7648_(game.player, 3).m_41619_());
        menu.f_38839_.get(1).m_5852_(ingot);
        menu.m_7648_(game.player, 1);
        assertEquals(1, game.player.m_150109_().f_35974_.get(8).m_41613_());
    }

    @Test
    void noUpgradeAtTierMaxWithTooFewIngotsOrWithTheResultSlotFull() {
        TellerelForgeBlockEntity forge = place();
        forge.m_6836_(0, sword(100));
        forge.m_6836_(1, new ItemStack(ModItems.SALENT_INGOT.get(), 5));
        assertTrue(forge.m_8020_(2).m_41619_());
        ModConfig.FORGE_INGOT_COST.set(6);
        forge.m_6836_(0, sword(1));
        assertTrue(forge.m_8020_(2).m_41619_());
        ModConfig.FORGE_INGOT_COST.set(5);
        forge.m_6836_(2, sword(7));
        forge.m_6836_(1, new ItemStack(ModItems.SALENT_INGOT.get(), 5));
        assertEquals(7, TellerelSwordItem.getTier(forge.m_8020_(2)));
        forge.m_7407_(2, 1);
        assertEquals(2, TellerelSwordItem.getTier(forge.m_8020_(2)));
        assertTrue(forge.m_8020_(1).m_41619_());
    }

    @Test
    void theBlockOptionCostsSalentBlocksInsteadOfIngots() {
        ModConfig.FORGE_INGOT_COST_ITEM.set(ModConfig.ForgeCostItem.BLOCK);
        TellerelForgeBlockEntity forge = place();
        forge.m_6836_(0, sword(1));
        assertFalse(TellerelForgeBlockEntity.isValidCostInput(new ItemStack(ModItems.SALENT_INGOT.get())));
        forge.m_6836_(1, new ItemStack(ModItems.SALENT_BLOCK_ITEM.get()));
        assertEquals(2, TellerelSwordItem.getTier(forge.m_8020_(2)));
    }

    @Test
    void hoppersPutSwordsInFromAboveCostFromTheSidesAndTakeTheResultBelow() {
        TellerelForgeBlockEntity forge = place();
        ItemStack ingots = new ItemStack(ModItems.SALENT_INGOT.get(), 3);
        assertEquals(3, side(forge, Direction.UP).insertItem(0, ingots, false).m_41613_());
        assertEquals(1, side(forge, Direction.NORTH).insertItem(0, sword(1), false).m_41613_());
        assertTrue(side(forge, Direction.UP).insertItem(0, sword(1), false).m_41619_());
        assertTrue(side(forge, Direction.EAST).insertItem(0, ingots, false).m_41619_());
        assertTrue(side(forge, Direction.WEST).extractItem(0, 1, false).m_41619_());
        assertEquals(2, TellerelSwordItem.getTier(side(forge, Direction.DOWN).extractItem(0, 1, false)));
        IItemHandlerModifiable top = side(forge, Direction.UP);
        game.level.removeBlock(pos);
        assertFalse(forge.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).isPresent());
        assertNotNull(top);
    }

    @Test
    void theThreeSlotsSurviveSaveAndLoad() {
        TellerelForgeBlockEntity forge = place();
        forge.m_6836_(2, sword(9));
        forge.m_6836_(0, sword(3));
        forge.m_6836_(1, new ItemStack(ModItems.SALENT_INGOT.get(), 4));
        TellerelForgeBlockEntity loaded = new TellerelForgeBlockEntity(pos, forge.f_58857_.getBlockState(pos));
        loaded.m_142466_(forge.saveWithoutMetadata());
        assertEquals(3, TellerelSwordItem.getTier(loaded.m_8020_(0)));
        assertEquals(4, loaded.m_8020_(1).m_41613_());
        assertEquals(9, TellerelSwordItem.getTier(loaded.m_8020_(2)));
    }

    @Test
    void carryingAForgeSlowsThePlayerUnlessDisabled() {
        ModConfig.FORGE_SLOWNESS_ENABLED.set(false);
        game.player.m_150109_().f_35974_.set(20, new ItemStack(ModItems.TELLEREL_FORGE_ITEM.get()));
        game.tick(1);
        assertNull(game.player.getEffect(MobEffects.f_19597_));
        ModConfig.FORGE_SLOWNESS_ENABLED.set(true);
        game.player.m_150109_().f_35974_.set(20, ItemStack.f_41583_);
        game.player.m_150109_().f_35976_.set(0, new ItemStack(ModItems.TELLEREL_FORGE_ITEM.get()));
        game.tick(1);
        assertEquals(1, game.player.getEffect(MobEffects.f_19597_).getAmplifier());
        assertEquals(60, game.player.getEffect(MobEffects.f_19597_).getDuration());
    }
}
