// Stand-in for Minecraft's Inventory: 36 main slots (hotbar 0-8), 4 armour, 1 offhand.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> armor = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int selected;
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, armor, f_35976_);
    private final Player player;

    public Inventory(Player player) { this.player = player; }

    public ItemStack getSelected() { return f_35974_.get(selected); }

    public Component getDisplayName() { return Component.m_237115_("container.inventory"); }

    /** Adds a stack to the main slots as a pickup does: onto equal stacks first, then into an empty slot. */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack in = f_35974_.get(i);
            if (!in.m_41619_() && ItemStack.isSameItemSameTags(in, stack)) {
                int moved = Math.min(stack.m_41613_(), Math.min(in.getMaxStackSize(), m_6893_()) - in.m_41613_());
                in.m_41764_(in.m_41613_() + Math.max(0, moved));
                stack.m_41774_(Math.max(0, moved));
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) f_35974_.set(i, stack.split(stack.m_41613_()));
        }
        return stack.m_41619_();
    }

    private NonNullList<ItemStack> part(int[] slot) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot[0] < list.size()) return list;
            slot[0] -= list.size();
        }
        return null;
    }

    @Override public int m_6643_() { return 41; }

    @Override public boolean m_7983_() { return compartments.stream().allMatch(l -> l.stream().allMatch(ItemStack::m_41619_)); }

    @Override public ItemStack m_8020_(int slot) {
        int[] s = {slot};
        NonNullList<ItemStack> list = part(s);
        return list == null ? ItemStack.f_41583_ : list.get(s[0]);
    }

    @Override public ItemStack m_7407_(int slot, int amount) {
        int[] s = {slot};
        NonNullList<ItemStack> list = part(s);
        return list == null ? ItemStack.f_41583_ : net.minecraft.world.ContainerHelper.m_18969_(list, s[0], amount);
    }

    @Override public ItemStack m_8016_(int slot) {
        int[] s = {slot};
        NonNullList<ItemStack> list = part(s);
        return list == null ? ItemStack.f_41583_ : net.minecraft.world.ContainerHelper.m_18966_(list, s[0]);
    }

    @Override public void m_6836_(int slot, ItemStack stack) {
        int[] s = {slot};
        NonNullList<ItemStack> list = part(s);
        if (list != null) list.set(s[0], stack);
    }

    @Override public void m_6596_() {}

    @Override public boolean m_6542_(Player player) { return player == this.player; }

    @Override public void m_6211_() { compartments.forEach(NonNullList::clear); }
}
