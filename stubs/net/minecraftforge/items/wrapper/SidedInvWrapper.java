// Stand-in for Forge.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

public class SidedInvWrapper implements IItemHandlerModifiable {
	private final WorldlyContainer inv;
	private final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, Direction side) {
		this.inv = inv; this.side = side;
	}

	public static LazyOptional<IItemHandlerModifiable>[] create(WorldlyContainer inv, Direction... sides) {
		LazyOptional<IItemHandlerModifiable>[] handlers = new LazyOptional[sides.length];
		for (int i = 0; i < sides.length; i++) {
			Direction side = sides[i];
			handlers[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
		}
		return handlers;
	}

	/**
	 * An index past the array from m_7071_ throws here, where Forge's wrapper returns the stack
	 * unchanged on insert and an empty stack on extract.
	 */
	private int slot(int index) { return inv.m_7071_(side)[index]; }

	public ItemStack insertItem(int index, ItemStack stack, boolean simulate) {
		int slot = slot(index);
		ItemStack in = inv.m_8020_(slot);
		if (stack.m_41619_() || !inv.m_7155_(slot, stack, side) || (!in.m_41619_() && !ItemStack.isSameItemSameTags(in, stack))) return stack;
		int room = Math.min(stack.getMaxStackSize(), inv.m_6893_()) - in.m_41613_();
		if (room <= 0) return stack;
		ItemStack rest = stack.m_41777_();
		ItemStack placed = rest.split(room);
		placed.m_41764_(placed.m_41613_() + in.m_41613_());
		if (!simulate) inv.m_6836_(slot, placed);
		return rest.m_41619_() ? ItemStack.f_41583_ : rest;
	}

	public ItemStack extractItem(int index, int amount, boolean simulate) {
		int slot = slot(index);
		ItemStack in = inv.m_8020_(slot);
		if (amount <= 0 || in.m_41619_() || !inv.m_7157_(slot, in, side)) return ItemStack.f_41583_;
		return simulate ? in.m_41777_().split(amount) : inv.m_7407_(slot, Math.min(amount, in.m_41613_()));
	}
}
