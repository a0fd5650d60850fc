/*
 * Registers with JEI a single custom loot category and one display entry for the Salent Ingot. The
 * entry is built from two translated source lines and a chance line that embeds the configured
 * drop percent. It is filed under TellerelLootRecipeCategory.TYPE, so it is drawn by the category
 * added in registerCategories.
 */
package com.tellerel.tellerel_sword.client.jei;

import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.registry.ModItems;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class TellerelJeiPlugin implements IModPlugin {

    /**
     * Identifies this plugin to JEI, so it must stay unique among loaded plugins.
     */
    private static final ResourceLocation UID = new ResourceLocation("tellerel_sword", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(
                new TellerelLootRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The config value is read when recipes are registered and passed as the argument of the
        // chance translation key, so the entry holds that number as it stood at that moment.
        TellerelLootEntry salentIngotLoot = new TellerelLootEntry(
                new ItemStack(ModItems.SALENT_INGOT.get()),
                List.of(
                        Component.m_237115_("jei.tellerel_sword.loot.salent_ingot.source_line1"),
                        Component.m_237115_("jei.tellerel_sword.loot.salent_ingot.source_line2")
                ),
                Component.m_237110_("jei.tellerel_sword.loot.salent_ingot.chance",
                        ModConfig.LOOT_TABLE_SALENT_INGOT.get())
        );
        // Only this one entry is registered; a config value of 0 still yields an entry, showing a
        // 0 chance.
        registration.addRecipes(TellerelLootRecipeCategory.TYPE, List.of(salentIngotLoot));
    }
}
