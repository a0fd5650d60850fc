/*
 * Sets up one small world for a test: mod loading for the client side with a config path under
 * target, a server with its overworld, a player added to that level, and a client started on the
 * same level and player. Tests then advance time with tick, place entities with spawn and build
 * tiered sword stacks with sword.
 */
package com.tellerel.tellerel_sword;

import com.tellerel.tellerel_sword.item.TellerelSwordItem;
import com.tellerel.tellerel_sword.registry.ModItems;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

final class TestGame {
	static final Path NO_CONFIG = Path.of("target", "no-config");

	final MinecraftServer server;
	final ServerLevel level;
	final ServerPlayer player;
	final Minecraft mc;

	TestGame() {
		ModLoader.load(NO_CONFIG, Dist.CLIENT);
		server = new MinecraftServer();
		level = server.overworld;
		player = new ServerPlayer(level);
		level.addFreshEntity(player);
		mc = Minecraft.start(level, player);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) server.tick();
	}

	<T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		T entity = type.create(level);
		// Entities always stand at height zero, so only x and z are chosen by the caller.
		entity.setPos(x, 0, z);
		level.addFreshEntity(entity);
		return entity;
	}

	static ItemStack sword(int tier) {
		ItemStack sword = new ItemStack(ModItems.TELLEREL_SWORD.get());
		TellerelSwordItem.setTier(sword, tier);
		return sword;
	}
}
