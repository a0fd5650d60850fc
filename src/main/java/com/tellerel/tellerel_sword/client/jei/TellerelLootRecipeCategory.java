/*
 * Defines the JEI category that displays loot entries on a blank 190x44 panel. setRecipe places
 * the entry's result item in one output slot on the left, and draw then writes the text to its
 * right. Source lines sit 10 pixels apart from y=6, and the chance line follows 2 pixels lower.
 * TYPE links the entries that TellerelJeiPlugin registers to this category.
 */
package com.tellerel.tellerel_sword.client.jei;

import com.mojang.blaze3d.vertex.PoseStack;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class TellerelLootRecipeCategory implements IRecipeCategory<TellerelLootEntry> {

    /**
     * Key shared with TellerelJeiPlugin.registerRecipes; entries registered under any other type
     * would not appear here.
     */
    public static final RecipeType<TellerelLootEntry> TYPE =
            RecipeType.create("tellerel_sword", "loot", TellerelLootEntry.class);

    /**
     * Panel width in pixels; text starts at x=30 and draw does no wrapping, so long lines can run
     * past this edge.
     */
    private static final int WIDTH = 190;
    /**
     * With two source lines the chance is drawn at y=28; a third line would push it to y=38, close
     * to this bottom edge.
     */
    private static final int HEIGHT = 44;

    private final IDrawable background;
    private final IDrawable icon;

    public TellerelLootRecipeCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(WIDTH, HEIGHT);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(Items.f_42009_));
    }

    @Override
    public RecipeType<TellerelLootEntry> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("jei.tellerel_sword.category.loot");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, TellerelLootEntry recipe, IFocusGroup focuses) {
        // The output role at (8,14) lets JEI list this entry when the player looks up how the item
        // is obtained.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 8, 14)
                .addItemStack(recipe.result());
    }

    @Override
    public void draw(TellerelLootEntry recipe, IRecipeSlotsView recipeSlotsView,
                     PoseStack poseStack, double mouseX, double mouseY) {
        Minecraft mc = Minecraft.m_91087_();
        // The text column starts just right of the 16-pixel slot placed at x=8.
        int textX = 30;
        int y = 6;
        // Source lines in dark grey, then the chance line below in lighter grey
        for (Component line : recipe.sourceLines()) {
            mc.f_91062_.m_92889_(poseStack, line, textX, y, 0x404040);
            y += 10;
        }
        // After two source lines y is 26, so the chance line is drawn at 28, with the extra 2
        // pixels separating it from the lines above.
        mc.f_91062_.m_92889_(poseStack, recipe.chance(), textX, y + 2, 0x808080);
    }
}
