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

public final class TestGame {
	public static final Path NO_CONFIG = Path.of("target", "no-config");

	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;
	public final Minecraft mc;

	public TestGame() {
		ModLoader.load(NO_CONFIG, Dist.CLIENT);
		server = new MinecraftServer();
		level = server.overworld;
		player = new ServerPlayer(level);
		level.addFreshEntity(player);
		mc = Minecraft.start(level, player);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) server.tick();
	}

	public <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		T entity = type.create(level);
		entity.setPos(x, 0, z);
		level.addFreshEntity(entity);
		return entity;
	}

	public static ItemStack sword(int tier) {
		ItemStack sword = new ItemStack(ModItems.TELLEREL_SWORD.get());
		TellerelSwordItem.setTier(sword, tier);
		return sword;
	}
}
