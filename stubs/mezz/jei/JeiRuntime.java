// Stand-in for JEI's runtime: runs the @JeiPlugin classes and shows a recipe page on the client's canvas.
package mezz.jei;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<?>> recipes = new LinkedHashMap<>();

    /** Instantiates every @JeiPlugin class of the loaded mods and lets it register categories, then recipes. */
    public static JeiRuntime start() throws ReflectiveOperationException {
        JeiRuntime runtime = new JeiRuntime();
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> type : ModLoader.classes()) {
            if (type.isAnnotationPresent(JeiPlugin.class)) plugins.add((IModPlugin) type.getConstructor().newInstance());
        }
        plugins.forEach(p -> p.registerCategories(runtime));
        plugins.forEach(p -> p.registerRecipes(runtime));
        return runtime;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> category : added) categories.put(category.getRecipeType(), category);
    }

    @Override
    public IJeiHelpers getJeiHelpers() { return this; }

    @Override
    public IGuiHelper getGuiHelper() { return this; }

    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.put(type, added); }

    @Override
    public IDrawable createBlankDrawable(int width, int height) { return new Drawable(width, height, ItemStack.f_41583_); }

    @Override
    public IDrawable createDrawableItemStack(ItemStack stack) { return new Drawable(16, 16, stack); }

    /** Shows a recipe of a category at the canvas' top left: background, slots, then the category's own drawing. */
    @SuppressWarnings("unchecked")
    public <T> List<SlotBuilder> show(RecipeType<T> type, int index) {
        IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(type);
        T recipe = (T) recipes.get(type).get(index);
        List<SlotBuilder> slots = new ArrayList<>();
        IRecipeLayoutBuilder layout = (role, x, y) -> {
            SlotBuilder slot = new SlotBuilder(role, x, y, new ArrayList<>());
            slots.add(slot);
            return slot;
        };
        category.setRecipe(layout, recipe, new mezz.jei.api.recipe.IFocusGroup() {});
        PoseStack pose = new PoseStack();
        IDrawable background = category.getBackground();
        GuiComponent.m_93172_(pose, 0, 0, background.getWidth(), background.getHeight(), 0xFFC6C6C6);
        background.draw(pose, 0, 0);
        for (SlotBuilder slot : slots) {
            GuiComponent.m_93172_(pose, slot.x - 1, slot.y - 1, slot.x + 17, slot.y + 17, 0xFF8B8B8B);
            for (ItemStack stack : slot.stacks) new Drawable(16, 16, stack).draw(pose, slot.x, slot.y);
        }
        category.draw(recipe, new mezz.jei.api.gui.ingredient.IRecipeSlotsView() {}, pose, 0, 0);
        return slots;
    }

    /** A blank drawable, or an item stack drawn as a tile with its name's initial (the stand-in has no item models). */
    public record Drawable(int getWidth, int getHeight, ItemStack stack) implements IDrawable {
        @Override
        public void draw(PoseStack pose, int x, int y) {
            if (stack.m_41619_()) return;
            GuiComponent.m_93172_(pose, x, y, x + 16, y + 16, 0xFF5A8FD0);
            Minecraft.m_91087_().f_91062_.m_92750_(pose, stack.getHoverName().getString().substring(0, 1), x + 5, y + 4, 0xFFFFFF);
        }
    }

    public record SlotBuilder(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            stacks.add(stack);
            return this;
        }
    }
}
