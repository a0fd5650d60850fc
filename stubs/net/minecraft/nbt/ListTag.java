// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Object> {
	public ListTag copy() {
		ListTag copy = new ListTag();
		forEach(v -> copy.add(v instanceof CompoundTag t ? t.copy() : v));
		return copy;
	}
}
