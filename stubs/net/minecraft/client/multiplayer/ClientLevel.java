// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final ServerLevel server;

	public ClientLevel(ServerLevel server) {
		super(true);
		this.server = server;
	}

	public List<Entity> entities() { return server.entities(); }
	public long m_46467_() { return server.m_46467_(); }
}
