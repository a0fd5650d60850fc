// Stand-in for Minecraft's ServerBossEvent.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }

    public void m_6543_(ServerPlayer player) {
        if (players.add(player)) player.bossEvents.add(this);
    }

    public void m_6539_(ServerPlayer player) {
        if (players.remove(player)) player.bossEvents.remove(this);
    }

    public Set<ServerPlayer> getPlayers() { return Collections.unmodifiableSet(players); }
}
