/*
 * Adds one Salent Ingot to generated loot when a random roll beats the configured percent chance.
 * Forge runs doApply only after the base conditions pass. The codec reads nothing but those
 * conditions, so the modifier carries no state of its own and rereads the config on every roll.
 */
package com.tellerel.tellerel_sword.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.registry.ModItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

/**
 * Adds a Salent Ingot to the generated loot with the configured percent chance.
 *
 * <p>A configured chance of zero or less disables the modifier.</p>
 */
public class SalentIngotLootModifier extends LootModifier {

    public static final Codec<SalentIngotLootModifier> CODEC = RecordCodecBuilder.create(inst -> codecStart(inst)
            .apply(inst, SalentIngotLootModifier::new));

    public SalentIngotLootModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        int chancePercent = ModConfig.LOOT_TABLE_SALENT_INGOT.get();
        // Returning before the roll means a disabled modifier never consumes a random value and
        // never adds an ingot.
        if (chancePercent <= 0) return generatedLoot;

        // The roll draws from 0 to 99. With a chance of 25, draws 0 to 24 add the ingot, about one
        // roll in four. A chance of 100 or more adds it on every roll.
        if (context.m_230907_().m_188503_(100) < chancePercent) {
            generatedLoot.add(new ItemStack(ModItems.SALENT_INGOT.get()));
        }
        return generatedLoot;
    }
}
