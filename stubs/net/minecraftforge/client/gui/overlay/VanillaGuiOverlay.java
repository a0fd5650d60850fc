// Stand-in for Forge.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
	HOTBAR, ITEM_NAME, BOSS_EVENT_PROGRESS;

	/**
	 * Each vanilla overlay draws nothing here.
	 */
	private final ForgeGui.NamedGuiOverlay type = new ForgeGui.NamedGuiOverlay(new ResourceLocation(name().toLowerCase()), (gui, pose, partialTick, w, h) -> {});
	public ForgeGui.NamedGuiOverlay type() { return type; }
}
