/*
 * Block for the forge: each placed block gets its own TellerelForgeBlockEntity, and using the
 * block passes that entity to player.m_5893_, which in ForgeTest leaves a TellerelForgeMenu open
 * with its screen as the result.
 */
package com.tellerel.tellerel_sword.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class TellerelForgeBlock extends Block implements EntityBlock {

    public TellerelForgeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TellerelForgeBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // The menu is opened only while level.f_46443_ is false and the position really holds a
        // forge entity; any other block entity there is ignored.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof TellerelForgeBlockEntity forge) {
            player.m_5893_(forge);
        }
        // The same flag decides the result, so both branches still report the interaction as
        // handled.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
