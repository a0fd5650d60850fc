// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
	public final boolean f_46443_;
	protected long gameTime;
	public final List<Sound> sounds = new ArrayList<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

	public List<Entity> entities() { return entities; }
	public long m_46467_() { return gameTime; }

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new Sound(sound, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5));
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities().stream().filter(type::isInstance).map(type::cast)
				.filter(e -> !e.m_213877_() && e.m_20191_().intersects(box) && filter.test(e)).toList();
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

	/**
	 * An unset position gives null here; Minecraft gives air.
	 */
	public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }

	public void setBlock(BlockPos pos, BlockState state) {
		removeBlock(pos);
		blocks.put(pos, state);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
			blockEntity.f_58857_ = this;
			blockEntities.put(pos, blockEntity);
		}
	}

	public void removeBlock(BlockPos pos) {
		blocks.remove(pos);
		BlockEntity old = blockEntities.remove(pos);
		if (old != null) old.setRemoved();
	}

	/**
	 * Calls the entity's handler directly here; a Minecraft server sends the event to clients
	 * instead.
	 */
	public void m_7605_(Entity entity, byte id) { entity.m_7822_(id); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	public record Sound(SoundEvent sound, double x, double y, double z) {}
}
