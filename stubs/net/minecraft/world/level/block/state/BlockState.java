// Stand-in for Minecraft's BlockState: a placed block (the stand-in's blocks have no properties).
package net.minecraft.world.level.block.state;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block getBlock) {
    public boolean is(Block block) { return getBlock == block; }

    /** A player's right-click on this block, as the game hands it to the block. */
    public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return getBlock.m_6227_(this, level, hit.blockPos(), player, hand, hit);
    }
}
