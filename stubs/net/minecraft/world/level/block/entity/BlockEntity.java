// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
	public Level f_58857_;
	public final BlockPos f_58858_;
	public boolean f_58859_;

	protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.f_58858_ = pos; }

	public void m_142466_(CompoundTag tag) {}
	protected void m_183515_(CompoundTag tag) {}

	public CompoundTag saveWithoutMetadata() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	/**
	 * Does nothing here; Minecraft marks the block entity's chunk for saving.
	 */
	public void m_6596_() {}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) { return LazyOptional.empty(); }

	public void invalidateCaps() {}

	public void setRemoved() {
		f_58859_ = true;
		invalidateCaps();
	}
}
