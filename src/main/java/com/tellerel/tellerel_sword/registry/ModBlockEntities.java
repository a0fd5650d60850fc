/*
 * Registers the forge's block entity type under the mod namespace, binding it to the forge block
 * so only that block can host it.
 */
package com.tellerel.tellerel_sword.registry;

import com.tellerel.tellerel_sword.block.TellerelForgeBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "tellerel_sword");

    /**
     * The block is resolved inside the supplier, so it must already be registered when this type
     * is built. A null is passed to the final build call.
     */
    public static final RegistryObject<BlockEntityType<TellerelForgeBlockEntity>> TELLEREL_FORGE =
            BLOCK_ENTITIES.register("tellerel_forge",
                    () -> BlockEntityType.Builder.m_155273_(TellerelForgeBlockEntity::new, ModBlocks.TELLEREL_FORGE.get())
                            .m_58966_(null));
}
