// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Holds no property values here, unlike Minecraft.
 */
public record BlockState(Block getBlock) {
	public boolean is(Block block) { return getBlock == block; }

	public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return getBlock.m_6227_(this, level, hit.blockPos(), player, hand, hit);
	}
}
