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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SwordTest {
    final TestGame game = new TestGame();
    final ItemStack sword = new ItemStack(ModItems.TELLEREL_SWORD.get());

    @AfterEach
    void defaults() {
        ModLoader.loadConfigs(TestGame.NO_CONFIG);
    }

    InteractionResult use() {
        game.player.m_150109_().f_35974_.set(0, sword);
        return sword.use(game.level, game.player, InteractionHand.MAIN_HAND).result();
    }

    @Test
    void theSwordCarriesItsTierDamageNameAndTooltip() {
        assertEquals(1, TellerelSwordItem.getTier(sword));
        TellerelSwordItem.setTier(sword, 2);
        TellerelSwordItem.setTier(sword, 3);
        List<Object> modifiers = sword.m_41783_().getList("AttributeModifiers");
        assertEquals(1, modifiers.size());
        assertEquals(25 * 1.1 * 1.1, ((CompoundTag) modifiers.get(0)).getDouble("Amount"), 1e-9);
        assertEquals("generic.attack_damage", ((CompoundTag) modifiers.get(0)).getString("AttributeName"));
        assertEquals(List.of("Tellerel Sword [Tier 3]", "Tier 3 / 100"),
                sword.getTooltipLines(game.level, TooltipFlag.NORMAL).stream().map(Component::getString).toList());
        assertEquals(2565, sword.getMaxDamage());
        assertSame(ModItems.TELLEREL_SWORD.get(), ModCreativeTabs.TELLEREL_SWORD_TAB.getIconItem().m_41720_());
        assertEquals("Tellerel Sword", ModCreativeTabs.TELLEREL_SWORD_TAB.getDisplayName().getString());
        assertEquals(4, ModCreativeTabs.TELLEREL_SWORD_TAB.getItems().size());
    }

    @Test
    void theTierIsClampedToOneAndTierMax() {
        TellerelSwordItem.setTier(sword, 500);
        assertEquals(100, sword.m_41783_().m_128451_(TellerelSwordItem.TAG_TIER));
        ModConfig.TIER_MAX.set(5);
        assertEquals(5, TellerelSwordItem.getTier(sword));
        TellerelSwordItem.setTier(sword, -3);
        assertEquals(1, TellerelSwordItem.getTier(sword));
    }

    @Test
    void rightClickStrikesEveryLivingThingInTheBoxAfterTheDelay() {
        KargalganEntity near = game.spawn(ModEntities.KARGALGAN.get(), 3, 0);
        assertEquals(InteractionResult.CONSUME, use());
        assertEquals("tellerel_sword:tellerel_blast", game.level.sounds.get(0).sound().location().toString());
        game.tick(20);
        assertEquals(500, near.m_21223_());
        game.tick(1);
        assertEquals(475, near.m_21223_());
        assertEquals(20, game.player.m_21223_());
        assertEquals(1, sword.getDamageValue());
        assertEquals(24 + 1 + 1, game.level.particles.stream().filter(p -> p.type().name().equals("damage_indicator")).count());
    }

    @Test
    void theLockRefusesUseUntilDelayAndCooldownEnd() {
        use();
        game.tick(619);
        assertEquals(InteractionResult.FAIL, use());
        game.tick(1);
        assertEquals(InteractionResult.CONSUME, use());
    }

    @Test
    void onlyLivingEntitiesInsideTheBoxAreHitAndOnlyAHitCostsDurability() {
        KargalganEntity far = game.spawn(ModEntities.KARGALGAN.get(), 10, 0);
        KargalganEntity dead = game.spawn(ModEntities.KARGALGAN.get(), 2, 0);
        dead.setHealth(0);
        use();
        game.tick(21);
        assertEquals(500, far.m_21223_());
        assertEquals(20, game.player.m_21223_());
        assertEquals(0, sword.getDamageValue());
        ModConfig.AOE_RANGE.set(1);
        KargalganEntity near = game.spawn(ModEntities.KARGALGAN.get(), 3, 0);
        game.tick(600);
        use();
        game.tick(21);
        assertEquals(500, near.m_21223_());
    }

    @Test
    void enchantmentsAndTierAddDamageFireAndAWornOutSwordBreaks() {
        sword.enchant("minecraft:sharpness", 3);
        sword.enchant("minecraft:smite", 2);
        sword.enchant("minecraft:fire_aspect", 2);
        TellerelSwordItem.setTier(sword, 2);
        sword.m_41784_().m_128405_("Damage", 2564);
        KargalganEntity undead = game.spawn(ModEntities.KARGALGAN.get(), 3, 0);
        ServerPlayer human = new ServerPlayer(game.level);
        human.setPos(0, 0, -2);
        human.setHealth(10);
        game.level.addFreshEntity(human);
        use();
        game.tick(21);
        assertEquals(500 - 27.5 - 2 - 5, undead.m_21223_(), 1e-3);
        assertEquals(0, human.m_21223_());
        assertEquals(160, human.getRemainingFireTicks());
        assertTrue(sword.m_41619_());
        assertTrue(game.level.sounds.stream().anyMatch(s -> s.sound().location().path().equals("entity.item.break")));
    }
}
