package com.tellerel.tellerel_sword;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The mod loaded as the game loads it (default config), a server level with a player at the origin, and its client. */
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
}
