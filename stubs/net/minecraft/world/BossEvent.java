// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	private Component name;
	private float progress = 1.0F;
	private BossBarColor color;

	/**
	 * The overlay argument is not stored in this stub, unlike Minecraft's BossEvent, which keeps
	 * it.
	 */
	protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		this.name = name; this.color = color;
	}

	public Component getName() { return name; }
	public float getProgress() { return progress; }
	public BossBarColor getColor() { return color; }
	public void m_6456_(Component name) { this.name = name; }
	public void m_142711_(float progress) { this.progress = progress; }
	public void m_6451_(BossBarColor color) { this.color = color; }
	public enum BossBarColor { RED, GREEN, YELLOW, PURPLE }
	public enum BossBarOverlay { NOTCHED_20 }
}
