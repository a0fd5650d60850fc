/*
 * Client-side checks of the mod, done by reading pixels from the test game's canvas after a
 * render. They cover the sword's charge bar, the Rindamon boss bar taking the place of the vanilla
 * one within range, the animation each mob renderer reports, and the JEI loot page with its
 * configured chance.
 */
package com.tellerel.tellerel_sword;

import static org.junit.jupiter.api.Assertions.*;

import com.tellerel.tellerel_sword.client.jei.*;
import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.entity.*;
import com.tellerel.tellerel_sword.registry.*;
import java.util.*;
import java.util.stream.IntStream;
import mezz.jei.JeiRuntime;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

class ClientTest {
	/**
	 * A fresh game per test, as JUnit makes a new instance for each test method.
	 */
	final TestGame game = new TestGame();

	int pixel(int x, int y) { return game.mc.canvas.getRGB(x, y); }

	/**
	 * Scans x from 30 to 189 and rows top to bottom − 1 for any pixel of exactly this colour.
	 */
	boolean drawn(int rgb, int top, int bottom) {
		return IntStream.range(30, 190).anyMatch(x -> IntStream.range(top, bottom).anyMatch(y -> pixel(x, y) == rgb));
	}

	/**
	 * Renders, then counts the pixels equal to 0xFF78DCFF on row 172 between x 122 and 303, a span
	 * of 182.
	 */
	long chargeBarFill() {
		game.mc.render();
		return IntStream.range(122, 304).filter(x -> pixel(x, 172) == 0xFF78DCFF).count();
	}

	@Test
	void theChargeBarShowsFrameZeroDuringTheDelayThenFillsOverTheCooldown() {
		ItemStack sword = TestGame.sword(1);
		game.player.m_150109_().f_35974_.set(0, sword);
		// Before any use the bar shows no fill.
		assertEquals(0, chargeBarFill());
		sword.use(game.level, game.player, InteractionHand.MAIN_HAND);
		game.tick(19);
		// After 19 ticks, still within the 20-tick delay SwordTest shows, the fill is 182 / 8 = 22
		// pixels.
		assertEquals(182 / 8, chargeBarFill());
		game.tick(301);
		// At 320 ticks in all, the fill is 182 × 5 / 8 = 113 pixels with integer division.
		assertEquals(182 * 5 / 8, chargeBarFill());
		game.player.m_150109_().selected = 1;
		// With another hotbar slot selected the sword is no longer held, and no bar is drawn.
		assertEquals(0, chargeBarFill());
	}

	@Test
	void aRindamonNearReplacesTheVanillaBossBarWithItsOwn() {
		RindamonEntity boss = game.spawn(ModEntities.RINDAMON.get(), 250, 0);
		boss.setHealth(2500);
		game.mc.render();
		assertFalse(game.mc.gui.rendered.contains(new ResourceLocation("boss_event_progress")));
		// edge = 213 − 126 + 63 = 150; just left of it the pixel is red-heavy, and just right of
		// it is the dark empty colour.
		int edge = 213 - 126 + 63;
		assertTrue((pixel(edge - 3, 24) >> 16 & 0xFF) > 150 && (pixel(edge - 3, 24) >> 8 & 0xFF) < 100);
		assertEquals(0xFF0B040B, pixel(edge + 3, 24));
		// At 350 blocks away the boss no longer counts as near, and the vanilla layer is drawn
		// again.
		boss.setPos(350, 0, 0);
		game.mc.render();
		assertTrue(game.mc.gui.rendered.contains(new ResourceLocation("boss_event_progress")));
	}

	@Test
	void eachMobPlaysTheAnimationOfItsState() {
		RindamonEntity boss = game.spawn(ModEntities.RINDAMON.get(), 5, 0);
		KargalganEntity mob = game.spawn(ModEntities.KARGALGAN.get(), -5, 0);
		GeoEntityRenderer<RindamonEntity> bossRenderer = EntityRenderers.create(ModEntities.RINDAMON.get());
		GeoEntityRenderer<KargalganEntity> mobRenderer = EntityRenderers.create(ModEntities.KARGALGAN.get());
		List<String> played = new ArrayList<>();
		// One tick lets both mobs settle while standing still.
		game.tick(1);
		played.add(bossRenderer.render(boss) + mobRenderer.render(mob));
		// Moving each mob by one block between renders turns idle into walk.
		boss.setPos(6, 0, 0);
		mob.setPos(-6, 0, 0);
		played.add(bossRenderer.render(boss) + mobRenderer.render(mob));
		boss.m_7327_(game.player);
		mob.m_7327_(game.player);
		played.add(bossRenderer.render(boss) + mobRenderer.render(mob));
		// Low health followed by 400 ticks brings on regeneration, which overrides the Rindamon's
		// animation.
		boss.setHealth(100);
		game.tick(400);
		played.add(bossRenderer.render(boss));
		assertEquals(List.of("animation.rindamon.idleanimation.kargalgan.idle", "animation.rindamon.walkanimation.kargalgan.walk",
				"animation.rindamon.attackanimation.kargalgan.attack", "animation.rindamon.regen"), played);
	}

	@Test
	void theJeiPageShowsTheIngotWithItsSourcesAndConfiguredChance() throws Exception {
		// The chance is set before JEI starts, so the page text reads 7.
		ModConfig.LOOT_TABLE_SALENT_INGOT.set(7);
		JeiRuntime jei = JeiRuntime.start();
		var category = jei.categories.get(TellerelLootRecipeCategory.TYPE);
		assertEquals("Tellerel Loot", category.getTitle().getString());
		assertSame(Items.f_42009_, ((JeiRuntime.Drawable) category.getIcon()).stack().m_41720_());
		game.mc.clear();
		var slot = jei.show(TellerelLootRecipeCategory.TYPE, 0).get(0);
		assertEquals(List.of(8, 14, ModItems.SALENT_INGOT.get()), List.of(slot.x(), slot.y(), slot.stacks().get(0).m_41720_()));
		assertEquals("Chance: 7%", ((TellerelLootEntry) jei.recipes.get(TellerelLootRecipeCategory.TYPE).get(0)).chance().getString());
		// (10, 16) lies inside the slot at (8, 14); the two scans find the dark and light greys
		// somewhere in the bands above and below row 26.
		assertEquals(List.of(0xFF5A8FD0, true, true), List.of(pixel(10, 16), drawn(0xFF404040, 6, 26), drawn(0xFF808080, 26, 40)));
	}
}
