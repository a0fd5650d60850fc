// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public final List<Particle> particles = new ArrayList<>();

	public ServerLevel() { super(false); }

	public List<ServerPlayer> players() { return entities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }

	public boolean addFreshEntity(Entity entity) {
		if (entity.m_213877_()) return false;
		entity.f_19853_ = this;
		if (entity instanceof ServerPlayer player) {
			entities().forEach(e -> e.m_6457_(player));
		} else {
			players().forEach(entity::m_6457_);
		}
		entities().add(entity);
		return true;
	}

	public void tick() {
		gameTime++;
		for (Entity entity : List.copyOf(entities())) {
			if (!entity.m_213877_()) entity.m_8119_();
		}
		for (Entity gone : entities().stream().filter(Entity::m_213877_).toList()) {
			entities().remove(gone);
			if (gone instanceof ServerPlayer player) entities().forEach(e -> e.m_6452_(player));
			else players().forEach(gone::m_6452_);
		}
	}

	public int m_8767_(ParticleOptions type, double x, double y, double z, int count,
			double dx, double dy, double dz, double speed) {
		// Particles are only recorded, and every player counts; Minecraft sends them to players
		// within range and counts those.
		particles.add(new Particle(type, x, y, z, count));
		return players().size();
	}

	public record Particle(ParticleOptions type, double x, double y, double z, int count) {}
}
