/*
 * Immutable carrier for one loot display: the item shown, its text lines, and the chance line.
 */
package com.tellerel.tellerel_sword.client.jei;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public record TellerelLootEntry(
        ItemStack result,
        List<Component> sourceLines,
        Component chance
) {}
