// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
	protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	protected abstract Component m_6820_();
	protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory inventory);
	public Component getDisplayName() { return m_6820_(); }

	/**
	 * Unlike Minecraft, no lock check is made, so a menu is always created.
	 */
	public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) { return m_6555_(containerId, inventory); }
}
