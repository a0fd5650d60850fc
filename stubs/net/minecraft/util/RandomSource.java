// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.Random;

public final class RandomSource extends Random {
	/**
	 * Extends java.util.Random here; Minecraft's RandomSource is an interface.
	 */
	private RandomSource(long seed) { super(seed); }

	public static RandomSource create() { return new RandomSource(new Random().nextLong()); }

	public static RandomSource create(long seed) { return new RandomSource(seed); }

	public int m_188503_(int bound) { return nextInt(bound); }

	public float m_188501_() { return nextFloat(); }
}
