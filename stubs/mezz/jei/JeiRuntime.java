// Stand-in for JEI's runtime.
package mezz.jei;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
	public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new HashMap<>();
	public final Map<RecipeType<?>, List<?>> recipes = new HashMap<>();

	public static JeiRuntime start() throws ReflectiveOperationException {
		JeiRuntime runtime = new JeiRuntime();
		List<IModPlugin> plugins = new ArrayList<>();
		// Only category and recipe registration run here; JEI also calls the plugins' other hooks,
		// such as onRuntimeAvailable.
		for (Class<?> type : ModLoader.classes()) if (type.isAnnotationPresent(JeiPlugin.class)) plugins.add((IModPlugin) type.getConstructor().newInstance());
		plugins.forEach(p -> p.registerCategories(runtime));
		plugins.forEach(p -> p.registerRecipes(runtime));
		return runtime;
	}

	public void addRecipeCategories(IRecipeCategory<?>... added) {
		for (IRecipeCategory<?> category : added) categories.put(category.getRecipeType(), category);
	}

	public IJeiHelpers getJeiHelpers() { return this; }
	public IGuiHelper getGuiHelper() { return this; }
	/**
	 * A second call for the same type replaces the earlier list here, while JEI adds to the
	 * recipes already registered.
	 */
	public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.put(type, added); }
	public IDrawable createBlankDrawable(int width, int height) { return new Drawable(width, height, ItemStack.f_41583_); }
	public IDrawable createDrawableItemStack(ItemStack stack) { return new Drawable(16, 16, stack); }

	public <T> List<SlotBuilder> show(RecipeType<T> type, int index) {
		IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(type);
		T recipe = (T) recipes.get(type).get(index);
		List<SlotBuilder> slots = new ArrayList<>();
		category.setRecipe((role, x, y) -> {
			slots.add(new SlotBuilder(role, x, y, new ArrayList<>()));
			return slots.get(slots.size() - 1);
		}, recipe, new IFocusGroup() {});
		PoseStack pose = new PoseStack();
		GuiComponent.m_93172_(pose, 0, 0, category.getBackground().getWidth(), category.getBackground().getHeight(), 0xFFC6C6C6);
		category.getBackground().draw(pose, 0, 0);
		for (SlotBuilder slot : slots) {
			GuiComponent.m_93172_(pose, slot.x - 1, slot.y - 1, slot.x + 17, slot.y + 17, 0xFF8B8B8B);
			slot.stacks.forEach(stack -> new Drawable(16, 16, stack).draw(pose, slot.x, slot.y));
		}
		category.draw(recipe, new IRecipeSlotsView() {}, pose, 0, 0);
		return slots;
	}

	public record Drawable(int getWidth, int getHeight, ItemStack stack) implements IDrawable {
		public void draw(PoseStack pose, int x, int y) {
			if (!stack.m_41619_()) GuiComponent.m_93172_(pose, x, y, x + 16, y + 16, 0xFF5A8FD0);
		}
	}

	public record SlotBuilder(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) {
		public SlotBuilder addItemStack(ItemStack stack) {
			stacks.add(stack);
			return this;
		}
	}
}
