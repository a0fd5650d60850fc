// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final List<ServerBossEvent> bossEvents = new ArrayList<>();
	private int containerCounter;

	public ServerPlayer(ServerLevel level) { super(level); }

	public OptionalInt m_5893_(MenuProvider provider) {
		containerCounter = containerCounter % 100 + 1;
		containerMenu = provider.createMenu(containerCounter, inventory, this);
		Minecraft mc = Minecraft.m_91087_();
		// Opens the screen directly; Minecraft closes the old menu and sends packets.
		if (mc != null && mc.f_91074_.getServerPlayer() == this) {
			mc.openMenu(containerMenu.getType(), containerCounter, provider.getDisplayName());
		}
		return OptionalInt.of(containerCounter);
	}
}
