// Stand-in for JEI.
package mezz.jei.api.gui.builder;

import mezz.jei.JeiRuntime;
import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeLayoutBuilder {
	/**
	 * JEI returns an IRecipeSlotBuilder instead.
	 */
	JeiRuntime.SlotBuilder addSlot(RecipeIngredientRole role, int x, int y);
}
