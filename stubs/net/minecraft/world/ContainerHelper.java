// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.List;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {

	public static ItemStack m_18969_(List<ItemStack> items, int slot, int amount) {
		return amount > 0 ? items.get(slot).split(amount) : ItemStack.f_41583_;
	}

	public static ItemStack m_18966_(List<ItemStack> items, int slot) {
		return items.set(slot, ItemStack.f_41583_);
	}

	public static CompoundTag m_18973_(CompoundTag tag, List<ItemStack> items) {
		ListTag list = new ListTag();
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).m_41619_()) continue;
			CompoundTag entry = items.get(i).save(new CompoundTag());
			entry.m_128405_("Slot", i);
			list.add(entry);
		}
		tag.put("Items", list);
		return tag;
	}

	public static void m_18980_(CompoundTag tag, List<ItemStack> items) {
		for (Object o : tag.getList("Items")) {
			CompoundTag entry = (CompoundTag) o;
			// Out-of-range slots throw here, unlike Minecraft, which skips them.
			items.set(entry.m_128451_("Slot"), ItemStack.of(entry));
		}
	}
}
