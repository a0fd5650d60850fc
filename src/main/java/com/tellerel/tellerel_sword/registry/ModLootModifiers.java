/*
 * Registers the codec Forge uses to decode the Salent ingot global loot modifier from data files.
 */
package com.tellerel.tellerel_sword.registry;

import com.mojang.serialization.Codec;
import com.tellerel.tellerel_sword.loot.SalentIngotLootModifier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModLootModifiers {

    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "tellerel_sword");

    /**
     * Loot modifier JSON selects this codec by its type id, tellerel_sword:add_salent_ingot. The
     * codec reads the modifier's conditions.
     */
    public static final RegistryObject<Codec<SalentIngotLootModifier>> SALENT_INGOT_LOOT =
            LOOT_MODIFIER_SERIALIZERS.register("add_salent_ingot", () -> SalentIngotLootModifier.CODEC);
}
