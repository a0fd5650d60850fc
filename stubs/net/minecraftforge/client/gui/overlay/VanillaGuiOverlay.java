// Stand-in for Forge's VanillaGuiOverlay: the vanilla HUD layers (they draw nothing here).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    HOTBAR, ITEM_NAME, BOSS_EVENT_PROGRESS;

    private final NamedGuiOverlay type = new NamedGuiOverlay(new ResourceLocation(name().toLowerCase()), (gui, pose, partialTick, w, h) -> {});

    public NamedGuiOverlay type() { return type; }
}
