// The example: the host's part, one run through every job on the stand-in.
package com.tellerel.example;

import com.tellerel.tellerel_sword.client.jei.TellerelLootRecipeCategory;
import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.entity.*;
import com.tellerel.tellerel_sword.registry.*;
import java.nio.file.*;
import java.util.List;
import mezz.jei.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public final class Example {
	static ServerPlayer player;

	public static void main(String[] args) throws Exception {
		// The mod has to load first: the registry dump and every ModItems, ModBlocks and
		// ModEntities lookup below depend on it.
		ModLoader.load(Path.of("config"), Dist.CLIENT);
		ForgeRegistries.ALL.forEach(r -> r.getEntries().keySet().stream().filter(k -> k.namespace().equals("tellerel_sword"))
				.forEach(k -> System.out.println("registered " + r.getRegistryName().path() + ": " + k)));
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld;
		player = new ServerPlayer(level);
		level.addFreshEntity(player);
		Minecraft mc = Minecraft.start(level, player);
		// Slot 0 is the selected hotbar slot, so the sword placed there is the one held and used
		// below.
		NonNullList<ItemStack> inventory = player.m_150109_().f_35974_;

		System.out.println("\n== Sword ==");
		ItemStack sword = new ItemStack(ModItems.TELLEREL_SWORD.get());
		inventory.set(0, sword);
		System.out.println(sword.getTooltipLines(level, TooltipFlag.NORMAL).stream().map(c -> c.getString()).toList());
		// The order matters: index 0 is the Rindamon and index 1 is the Kargalgan that the blast
		// loop watches.
		List<Mob> mobs = List.of(ModEntities.RINDAMON.get().create(level), ModEntities.KARGALGAN.get().create(level), ModEntities.KARGALGAN.get().create(level));
		for (int i = 0; i < 3; i++) {
			// Positions are (3,0,0), (-2,0,2) and (40,0,0). The first two lie inside the default
			// range of 9 and the third lies outside it.
			mobs.get(i).setPos(new int[]{3, -2, 40}[i], 0, i == 1 ? 2 : 0);
			level.addFreshEntity(mobs.get(i));
		}
		System.out.println("right-click: " + sword.use(level, player, InteractionHand.MAIN_HAND).result());
		int ticks = 0;
		// This waits until the middle mob drops below its maximum. The cap of 1000 ticks stops a
		// blast that never lands from hanging the run.
		for (; mobs.get(1).m_21223_() == mobs.get(1).m_21233_() && ticks < 1000; ticks++) server.tick();
		System.out.println("the blast lands after " + ticks + " ticks; health of the mobs at 3, 3 and 40 blocks: "
				+ mobs.stream().map(m -> m.m_21223_() + "/" + m.m_21233_()).toList());
		// This click falls inside the lock that follows a use, so it is expected to fail.
		System.out.println("second right-click while locked: " + sword.use(level, player, InteractionHand.MAIN_HAND).result());

		System.out.println("\n== Forge ==");
		BlockPos pos = new BlockPos(1, 0, 1);
		level.setBlock(pos, ModBlocks.TELLEREL_FORGE.get().defaultBlockState());
		level.getBlockState(pos).use(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP));
		System.out.println("placed and used: screen " + mc.screen.getTitle().getString());
		inventory.set(1, new ItemStack(ModItems.SALENT_INGOT.get(), 3));
		// The menu lists 3 forge slots and 27 inventory slots before the hotbar. Menu slots 30 and
		// 31 are therefore hotbar slots 0 and 1: the sword and then the ingots.
		player.containerMenu.m_7648_(player, 30);
		player.containerMenu.m_7648_(player, 31);
		mc.render();
		mc.saveScreenshot(Files.createDirectories(Path.of("target")).resolve("forge-screen.png"));
		mc.screen = null;
		ItemStack upgraded = player.containerMenu.f_38839_.get(2).remove(1);
		inventory.set(0, upgraded);
		inventory.set(5, new ItemStack(ModItems.TELLEREL_FORGE_ITEM.get()));
		// One tick lets the player-tick handler see the forge item in slot 5 and apply Slowness.
		server.tick();
		System.out.println("shift-clicked a sword and an ingot in, took out " + upgraded.getHoverName().getString() + "; carrying a forge: " + slowness());
		// Removing the forge item means any Slowness printed later comes from the Kargalgan's hit.
		inventory.set(5, ItemStack.f_41583_);

		System.out.println("\n== End City loot ==");
		// A fixed seed keeps the ingot count the same on every run.
		RandomSource random = RandomSource.create(7);
		int found = 0;
		for (int i = 0; i < 500; i++) found += server.getLoot(new ResourceLocation("chests/end_city_treasure"), random).size();
		System.out.println("500 treasure chests: " + found + " Salent ingots at " + ModConfig.LOOT_TABLE_SALENT_INGOT.get() + "%");

		System.out.println("\n== Mobs ==");
		// Dropping below the maximum starts the regen countdown. The 1 + 400 ticks that follow
		// pass its 400-tick mark, which adds 300 (4000 to 4300).
		mobs.get(0).setHealth(4000);
		server.tick();
		System.out.println("boss bar: " + player.bossEvents.get(0).getName().getString() + " " + player.bossEvents.get(0).getColor());
		for (int i = 0; i < 400; i++) server.tick();
		System.out.println("after 400 ticks: " + mobs.get(0).m_21223_() + " HP");
		// This resets the player to full health so the hit is measured from 20.
		player.setHealth(20);
		System.out.println("Kargalgan hits: " + mobs.get(1).m_7327_(player) + ", player at " + player.m_21223_() + " HP, " + slowness());

		System.out.println("\n== Client (pictures in target/) ==");
		while (level.m_46467_() < upgraded.m_41784_().m_128454_("TellerelNextUse")) server.tick();
		upgraded.use(level, player, InteractionHand.MAIN_HAND);
		// 320 ticks after a use the charge bar stands at 5/8 (see ClientTest), so the screenshot
		// shows a partly filled bar.
		for (int i = 0; i < 320; i++) server.tick();
		mc.render();
		mc.saveScreenshot(Path.of("target", "hud.png"));
		System.out.println("HUD layers drawn: " + mc.gui.rendered);
		// The canvas is cleared so the JEI screenshot holds only the JEI page.
		mc.clear();
		System.out.println("JEI page: " + JeiRuntime.start().show(TellerelLootRecipeCategory.TYPE, 0));
		mc.saveScreenshot(Path.of("target", "jei.png"));
		GeoEntityRenderer<RindamonEntity> rindamon = EntityRenderers.create(ModEntities.RINDAMON.get());
		GeoEntityRenderer<KargalganEntity> kargalgan = EntityRenderers.create(ModEntities.KARGALGAN.get());
		System.out.println("Rindamon plays " + rindamon.render((RindamonEntity) mobs.get(0)) + ", Kargalgan plays " + kargalgan.render((KargalganEntity) mobs.get(1)));
	}

	static String slowness() {
		MobEffectInstance effect = player.getEffect(MobEffects.f_19597_);
		return effect == null ? "no Slowness" : "Slowness " + (effect.getAmplifier() + 1) + " for " + effect.getDuration() + " ticks";
	}
}
