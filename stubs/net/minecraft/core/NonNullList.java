// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
	private final E defaultValue;

	private NonNullList(int size, E defaultValue) {
		super(Collections.nCopies(size, Objects.requireNonNull(defaultValue)));
		this.defaultValue = defaultValue;
	}

	public static <E> NonNullList<E> m_122780_(int size, E defaultValue) { return new NonNullList<>(size, defaultValue); }

	public E set(int index, E value) { return super.set(index, Objects.requireNonNull(value)); }

	public void clear() { replaceAll(e -> defaultValue); }
}
