// Stand-in for Forge.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft.Window;
import net.minecraftforge.client.gui.overlay.ForgeGui.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
	private final Window window;
	private final PoseStack poseStack;
	private final NamedGuiOverlay overlay;

	protected RenderGuiOverlayEvent(Window window, PoseStack poseStack, NamedGuiOverlay overlay) {
		this.window = window; this.poseStack = poseStack; this.overlay = overlay;
	}

	public Window getWindow() { return window; }

	public PoseStack getPoseStack() { return poseStack; }

	public NamedGuiOverlay getOverlay() { return overlay; }

	public static class Pre extends RenderGuiOverlayEvent {
		public Pre(Window window, PoseStack poseStack, NamedGuiOverlay overlay) { super(window, poseStack, overlay); }
	}
}
