/*
 * Checks that building a TestGame loads the mod with all its registry entries and the default
 * config values. Also checks that a config file overrides values, with an out-of-range one falling
 * back to its default.
 */
package com.tellerel.tellerel_sword;

import static org.junit.jupiter.api.Assertions.*;

import com.tellerel.tellerel_sword.config.ModConfig;
import java.nio.file.*;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoaderTest {
	@Test
	void theModClassRegistersEverythingWithItsConfigInForce() {
		new TestGame();
		// Lists each tellerel_sword entry as the registry path followed by the entry path.
		List<String> ids = ForgeRegistries.ALL.stream().flatMap(r -> r.getEntries().keySet().stream()
				.filter(k -> k.namespace().equals("tellerel_sword")).map(k -> r.getRegistryName().path() + " " + k.path())).toList();
		assertEquals(List.of("block tellerel_forge", "block salent_block", "item tellerel_sword", "item salent_ingot", "item tellerel_forge",
				"item salent_block", "block_entity_type tellerel_forge", "menu tellerel_forge", "entity_type rindamon", "entity_type kargalgan",
				"sound_event tellerel_blast", "sound_event tellerel_forge_upgrade", "global_loot_modifier_serializers add_salent_ingot"), ids);
		assertEquals(List.of(9, 1, 600, 1.1, ModConfig.ForgeCostItem.INGOT, true), List.of(ModConfig.AOE_RANGE.get(), ModConfig.LOOT_TABLE_SALENT_INGOT.get(),
				ModConfig.AOE_COOLDOWN_TICKS.get(), ModConfig.DAMAGE_RATIO_TIER.get(), ModConfig.FORGE_INGOT_COST_ITEM.get(), ModConfig.FORGE_SLOWNESS_ENABLED.get()));
	}

	@Test
	void theConfigFileSetsValuesAndOneOutOfRangeFallsBackToItsDefault(@TempDir Path dir) throws Exception {
		// aoe_range 5 and BLOCK are taken as given, while 150 for the loot chance is out of range
		// and reads back as the default 1.
		Files.writeString(dir.resolve("tellerel_sword-common.toml"), "[general]\naoe_range = 5\nloot_table_salent_ingot = 150\nforge_ingot_cost_item = \"BLOCK\"\n");
		ModLoader.load(dir, Dist.CLIENT);
		assertEquals(List.of(5, 1, ModConfig.ForgeCostItem.BLOCK), List.of(ModConfig.AOE_RANGE.get(), ModConfig.LOOT_TABLE_SALENT_INGOT.get(), ModConfig.FORGE_INGOT_COST_ITEM.get()));
	}
}
