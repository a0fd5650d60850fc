// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }

	public void m_6543_(ServerPlayer player) {
		// Records only; Minecraft also sends a packet.
		if (!player.bossEvents.contains(this)) player.bossEvents.add(this);
	}

	public void m_6539_(ServerPlayer player) { player.bossEvents.remove(this); }
}
