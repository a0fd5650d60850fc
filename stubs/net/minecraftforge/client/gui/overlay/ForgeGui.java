// Stand-in for Forge.
package net.minecraftforge.client.gui.overlay;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class ForgeGui {
	public static final List<NamedGuiOverlay> OVERLAYS = new ArrayList<>();
	public final List<ResourceLocation> rendered = new ArrayList<>();
	private final Minecraft minecraft;

	public ForgeGui(Minecraft minecraft) { this.minecraft = minecraft; }

	public void render(PoseStack pose, float partialTick) {
		rendered.clear();
		List<NamedGuiOverlay> layers = new ArrayList<>();
		for (VanillaGuiOverlay vanilla : VanillaGuiOverlay.values()) layers.add(vanilla.type());
		layers.addAll(OVERLAYS);
		for (NamedGuiOverlay layer : layers) {
			// Only the Pre event is posted here; Forge also posts a Post event after each overlay
			// is drawn.
			if (MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(minecraft.window, pose, layer))) continue;
			layer.overlay().render(this, pose, partialTick, minecraft.window.width(), minecraft.window.height());
			rendered.add(layer.id());
		}
	}

	public record NamedGuiOverlay(ResourceLocation id, IGuiOverlay overlay) {}
}
