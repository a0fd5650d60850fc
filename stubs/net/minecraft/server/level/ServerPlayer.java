// Stand-in for Minecraft's ServerPlayer: opens menus, and shows their screen on the client that mirrors it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /** The boss bars this player sees. */
    public final List<ServerBossEvent> bossEvents = new ArrayList<>();
    private int containerCounter;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.createMenu(containerCounter, inventory, this);
        Minecraft mc = Minecraft.m_91087_();
        if (mc != null && mc.f_91074_ != null && mc.f_91074_.getServerPlayer() == this) {
            mc.openMenu(containerMenu.getType(), containerCounter, provider.getDisplayName());
        }
        return OptionalInt.of(containerCounter);
    }
}
