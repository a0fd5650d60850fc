// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	private final MenuType<?> menuType;
	public final int containerId;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType; this.containerId = containerId;
	}

	public MenuType<?> getType() { return menuType; }

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public abstract ItemStack m_7648_(Player player, int index);
	public abstract boolean m_6875_(Player player);

	protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
		return access.evaluate((level, pos) -> level.getBlockState(pos) != null && level.getBlockState(pos).is(block)
				&& player.m_20275_(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5) <= 64.0).orElse(true);
	}

	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		int step = reverse ? -1 : 1;
		if (stack.getMaxStackSize() > 1) {
			for (int i = reverse ? end - 1 : start; !stack.m_41619_() && i >= start && i < end; i += step) {
				Slot slot = f_38839_.get(i);
				ItemStack in = slot.m_7993_();
				int max = Math.min(slot.m_6641_(), stack.getMaxStackSize());
				if (!in.m_41619_() && ItemStack.isSameItemSameTags(stack, in) && in.m_41613_() < max) {
					int n = Math.min(stack.m_41613_(), max - in.m_41613_());
					in.m_41764_(in.m_41613_() + n);
					stack.m_41774_(n);
					slot.m_6654_();
					moved = true;
				}
			}
		}
		for (int i = reverse ? end - 1 : start; !stack.m_41619_() && i >= start && i < end; i += step) {
			Slot slot = f_38839_.get(i);
			if (!slot.m_6657_() && slot.m_5857_(stack)) {
				slot.m_5852_(stack.split(Math.min(stack.m_41613_(), slot.m_6641_())));
				return true;
			}
		}
		return moved;
	}
}
