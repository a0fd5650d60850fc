/*
 * Defines the mod's creative tab, whose icon is a stack of the registered Tellerel Sword.
 */
package com.tellerel.tellerel_sword.registry;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeTabs {

    public static final CreativeModeTab TELLEREL_SWORD_TAB = new CreativeModeTab("tellerel_sword") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ModItems.TELLEREL_SWORD.get());
        }
    };
}
