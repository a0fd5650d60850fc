// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	private final ServerPlayer serverPlayer;

	public LocalPlayer(Level level, ServerPlayer serverPlayer) {
		super(level);
		// Shares the server player's inventory and position; Minecraft syncs separate copies.
		this.serverPlayer = serverPlayer; this.inventory = serverPlayer.m_150109_();
	}

	public ServerPlayer getServerPlayer() { return serverPlayer; }
	public double getX() { return serverPlayer.getX(); }
	public double getY() { return serverPlayer.getY(); }
	public double getZ() { return serverPlayer.getZ(); }
}
