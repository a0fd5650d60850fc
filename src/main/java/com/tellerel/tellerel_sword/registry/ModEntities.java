/*
 * Registers two hostile mob types, Rindamon and Kargalgan, each with a fixed hitbox and a client
 * tracking range. Both are built lazily in their suppliers.
 */
package com.tellerel.tellerel_sword.registry;

import com.tellerel.tellerel_sword.entity.KargalganEntity;
import com.tellerel.tellerel_sword.entity.RindamonEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tellerel_sword");

    /**
     * The hitbox is 3 wide and 10 tall, with a client tracking range of 16. The build id is the
     * namespaced string "tellerel_sword:rindamon".
     */
    public static final RegistryObject<EntityType<RindamonEntity>> RINDAMON =
            ENTITIES.register("rindamon",
                    () -> EntityType.Builder
                            .<RindamonEntity>m_20704_(RindamonEntity::new, MobCategory.MONSTER)
                            .m_20699_(3.0F, 10.0F)
                            .m_20702_(16)
                            .m_20712_(new ResourceLocation("tellerel_sword", "rindamon").toString()));

    /**
     * A smaller hitbox, 2.4 wide and 8 tall. It otherwise matches Rindamon in category, tracking
     * range and how its id string is formed.
     */
    public static final RegistryObject<EntityType<KargalganEntity>> KARGALGAN =
            ENTITIES.register("kargalgan",
                    () -> EntityType.Builder
                            .<KargalganEntity>m_20704_(KargalganEntity::new, MobCategory.MONSTER)
                            .m_20699_(2.4F, 8.0F)
                            .m_20702_(16)
                            .m_20712_(new ResourceLocation("tellerel_sword", "kargalgan").toString()));
}
