// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
	private static int nextId;
	public Level f_19853_;
	public int f_19797_;
	public final RandomSource f_19796_ = RandomSource.create();
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	public double xo, yo, zo;
	private final EntityType<?> type;
	private final int id = nextId++;
	private double x, y, z;
	private boolean removed;
	private int remainingFireTicks;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type; this.f_19853_ = level;
		m_8097_();
	}

	protected void m_8097_() {}

	public void m_8119_() {
		xo = getX(); yo = getY(); zo = getZ();
		f_19797_++;
		if (remainingFireTicks > 0 && !m_5825_() && remainingFireTicks % 20 == 0) m_6469_(DamageSource.ON_FIRE, 1.0F);
		remainingFireTicks = Math.max(0, remainingFireTicks - (m_5825_() ? 4 : 1));
	}

	public int getId() { return id; }
	public EntityType<?> getType() { return type; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public double m_20185_() { return getX(); }
	public double m_20186_() { return getY(); }
	public double m_20189_() { return getZ(); }
	public BlockPos m_20183_() { return new BlockPos((int) Math.floor(getX()), (int) Math.floor(getY()), (int) Math.floor(getZ())); }

	public AABB m_20191_() {
		double half = type.getWidth() / 2.0;
		return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.getHeight(), getZ() + half);
	}

	public float m_20206_() { return type.getHeight(); }

	public double m_20275_(double x, double y, double z) {
		double dx = getX() - x, dy = getY() - y, dz = getZ() - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
	public int getRemainingFireTicks() { return remainingFireTicks; }
	public boolean m_5825_() { return false; }
	public boolean m_6084_() { return !removed; }
	public boolean m_213877_() { return removed; }
	public void m_146870_() { removed = true; }
	public boolean m_6469_(DamageSource source, float amount) { return false; }

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		f_19853_.sounds.add(new Level.Sound(sound, getX(), getY(), getZ()));
	}

	public void m_7822_(byte id) {}
	public void m_6457_(ServerPlayer player) {}
	public void m_6452_(ServerPlayer player) {}

	/**
	 * Writes only the fire ticks and subclass data in this stub, whereas Minecraft's saveWithoutId
	 * also stores position, motion, rotation and UUID.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.m_128405_("Fire", remainingFireTicks);
		m_7380_(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		remainingFireTicks = tag.m_128451_("Fire");
		m_7378_(tag);
	}

	public void m_7380_(CompoundTag tag) {}
	public void m_7378_(CompoundTag tag) {}
}
