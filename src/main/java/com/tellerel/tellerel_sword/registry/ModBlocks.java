/*
 * Registers the mod's two blocks, the forge and the Salent block. Both are built lazily when Forge
 * fires block registration.
 */
package com.tellerel.tellerel_sword.registry;

import com.tellerel.tellerel_sword.block.TellerelForgeBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "tellerel_sword");

    /**
     * Hardness 50 and blast resistance 1200 are shared with the Salent block. The forge differs in
     * its sound and in one extra property call.
     */
    public static final RegistryObject<Block> TELLEREL_FORGE =
            BLOCKS.register("tellerel_forge",
                    () -> new TellerelForgeBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_)
                            .m_60913_(50.0F, 1200.0F)
                            .m_60918_(SoundType.f_56749_)
                            .m_60999_()
                            .m_60955_()));

    public static final RegistryObject<Block> SALENT_BLOCK =
            BLOCKS.register("salent_block",
                    () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_)
                            .m_60913_(50.0F, 1200.0F)
                            .m_60918_(SoundType.f_56743_)
                            .m_60999_()));
}
