// Stand-in for JEI's IFocusGroup: what the player looked up (nothing here).
package mezz.jei.api.recipe;

public interface IFocusGroup {}
