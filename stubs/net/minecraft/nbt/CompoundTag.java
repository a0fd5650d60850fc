// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();
	public void m_128356_(String key, long value) { tags.put(key, value); }
	public void m_128405_(String key, int value) { tags.put(key, value); }
	public void putDouble(String key, double value) { tags.put(key, value); }
	public void putString(String key, String value) { tags.put(key, value); }
	/**
	 * Takes any object here; Minecraft's put accepts only Tag values.
	 */
	public void put(String key, Object tag) { tags.put(key, tag); }
	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
	public long m_128454_(String key) { return tags.get(key) instanceof Number n ? n.longValue() : 0L; }
	public double getDouble(String key) { return tags.get(key) instanceof Number n ? n.doubleValue() : 0.0; }
	public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
	/**
	 * Minecraft's getList also takes an element type and gives an empty list on mismatch.
	 */
	public ListTag getList(String key) { return tags.get(key) instanceof ListTag t ? t : new ListTag(); }
	public void m_128473_(String key) { tags.remove(key); }

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v instanceof CompoundTag t ? t.copy() : v instanceof ListTag l ? l.copy() : v));
		return copy;
	}

	public boolean equals(Object o) { return o instanceof CompoundTag t && t.tags.equals(tags); }
	public int hashCode() { return tags.hashCode(); }
}
