package com.tellerel.tellerel_sword;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.loot.SalentIngotLootModifier;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoaderTest {
    @AfterEach
    void defaults() {
        ModLoader.loadConfigs(TestGame.NO_CONFIG);
    }

    private static void assertRegistered(ForgeRegistry<?> registry, String... paths) {
        for (String path : paths) assertTrue(registry.getEntries().containsKey(new ResourceLocation("tellerel_sword", path)), registry.getRegistryName() + " " + path);
    }

    @Test
    void theModClassRegistersEverythingWithItsConfigInForce() {
        new TestGame();
        assertRegistered(ForgeRegistries.BLOCKS, "tellerel_forge", "salent_block");
        assertRegistered(ForgeRegistries.ITEMS, "tellerel_sword", "salent_ingot", "tellerel_forge", "salent_block");
        assertRegistered(ForgeRegistries.BLOCK_ENTITY_TYPES, "tellerel_forge");
        assertRegistered(ForgeRegistries.MENU_TYPES, "tellerel_forge");
        assertRegistered(ForgeRegistries.ENTITY_TYPES, "rindamon", "kargalgan");
        assertRegistered(ForgeRegistries.SOUND_EVENTS, "tellerel_blast", "tellerel_forge_upgrade");
        assertSame(SalentIngotLootModifier.CODEC, ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation("tellerel_sword:add_salent_ingot")));
        assertTrue(ForgeGui.OVERLAYS.stream().anyMatch(o -> o.id().toString().equals("tellerel_sword:tellerel_charge")));
        assertEquals(List.of(9, 1, 100, 2565, 20, 600, 1), List.of(ModConfig.AOE_RANGE.get(), ModConfig.LOOT_TABLE_SALENT_INGOT.get(),
                ModConfig.TIER_MAX.get(), ModConfig.SWORD_DURABILITY.get(), ModConfig.AOE_CAST_DELAY_TICKS.get(),
                ModConfig.AOE_COOLDOWN_TICKS.get(), ModConfig.FORGE_INGOT_COST.get()));
        assertEquals(ModConfig.ForgeCostItem.INGOT, ModConfig.FORGE_INGOT_COST_ITEM.get());
    }

    @Test
    void theConfigFileSetsValuesAndOneOutOfRangeFallsBackToItsDefault(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("tellerel_sword-common.toml"), """
                [general]
                aoe_range = 5
                loot_table_salent_ingot = 150
                damage_ratio_tier = 2.0
                forge_ingot_cost_item = "BLOCK"
                forge_slowness_enabled = false
                """);
        ModLoader.load(dir, Dist.CLIENT);
        assertEquals(5, ModConfig.AOE_RANGE.get());
        assertEquals(1, ModConfig.LOOT_TABLE_SALENT_INGOT.get());
        assertEquals(2.0, ModConfig.DAMAGE_RATIO_TIER.get());
        assertEquals(ModConfig.ForgeCostItem.BLOCK, ModConfig.FORGE_INGOT_COST_ITEM.get());
        assertEquals(false, ModConfig.FORGE_SLOWNESS_ENABLED.get());
    }
}
