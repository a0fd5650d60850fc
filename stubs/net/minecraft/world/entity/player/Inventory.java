// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> armor = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int selected;
	private final Player player;
	public Inventory(Player player) { this.player = player; }
	public ItemStack getSelected() { return f_35974_.get(selected); }
	public Component getDisplayName() { return Component.m_237115_("container.inventory"); }

	private List<ItemStack> all() { return List.of(f_35974_, armor, f_35976_).stream().flatMap(List::stream).toList(); }
	private NonNullList<ItemStack> part(int slot) { return slot < 36 ? f_35974_ : slot < 40 ? armor : f_35976_; }
	private int index(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }
	public int m_6643_() { return 41; }
	public boolean m_7983_() { return all().stream().allMatch(ItemStack::m_41619_); }
	public ItemStack m_8020_(int slot) { return part(slot).get(index(slot)); }
	public ItemStack m_7407_(int slot, int amount) { return ContainerHelper.m_18969_(part(slot), index(slot), amount); }
	public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(part(slot), index(slot)); }
	public void m_6836_(int slot, ItemStack stack) { part(slot).set(index(slot), stack); }
	public void m_6596_() {}
	/**
	 * Compares identity only in this stub; Minecraft's Inventory instead rejects a removed owner
	 * and any player more than 8 blocks away.
	 */
	public boolean m_6542_(Player player) { return player == this.player; }
	public void m_6211_() { List.of(f_35974_, armor, f_35976_).forEach(NonNullList::clear); }
}
