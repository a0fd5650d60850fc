/*
 * Rolls loot tables many times with a fixed seed and counts the Salent ingots added, at several
 * configured percentages.
 */
package com.tellerel.tellerel_sword;

import static org.junit.jupiter.api.Assertions.*;

import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.registry.ModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import org.junit.jupiter.api.Test;

class LootTest {
	/**
	 * Seed 1 keeps the counts repeatable from run to run.
	 */
	final TestGame game = new TestGame();
	final RandomSource random = RandomSource.create(1);

	/**
	 * Every stack the loot call returns must be a Salent ingot, so the count is the number of
	 * ingots added across all draws.
	 */
	int ingots(String table, int draws) {
		int found = 0;
		for (int i = 0; i < draws; i++) {
			for (var stack : game.server.getLoot(new ResourceLocation(table), random)) {
				assertSame(ModItems.SALENT_INGOT.get(), stack.m_41720_());
				found++;
			}
		}
		return found;
	}

	@Test
	void endCityTreasureGetsAnIngotAtTheConfiguredChanceAndOtherTablesNone() {
		ModConfig.LOOT_TABLE_SALENT_INGOT.set(20);
		int found = ingots("chests/end_city_treasure", 2000);
		// 20% of 2000 draws expects 400; the test accepts anything from 321 to 479.
		assertTrue(found > 320 && found < 480, "found " + found);
		assertEquals(0, ingots("chests/simple_dungeon", 2000));
		ModConfig.LOOT_TABLE_SALENT_INGOT.set(0);
		assertEquals(0, ingots("chests/end_city_treasure", 500));
		ModConfig.LOOT_TABLE_SALENT_INGOT.set(100);
		// At 100% each of the 500 draws yields exactly one ingot.
		assertEquals(500, ingots("chests/end_city_treasure", 500));
	}
}
