// Stand-in for Forge's ForgeGui: renders the vanilla HUD layers, then the registered ones, each unless its Pre event is cancelled.
package net.minecraftforge.client.gui.overlay;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class ForgeGui {
    public static final List<NamedGuiOverlay> OVERLAYS = new ArrayList<>();
    /** The layers drawn by the last render, by id. */
    public final List<ResourceLocation> rendered = new ArrayList<>();
    private final Minecraft minecraft;

    public ForgeGui(Minecraft minecraft) { this.minecraft = minecraft; }

    public void render(PoseStack pose, float partialTick) {
        rendered.clear();
        List<NamedGuiOverlay> layers = new ArrayList<>();
        for (VanillaGuiOverlay vanilla : VanillaGuiOverlay.values()) layers.add(vanilla.type());
        layers.addAll(OVERLAYS);
        int w = minecraft.window.getGuiScaledWidth(), h = minecraft.window.getGuiScaledHeight();
        for (NamedGuiOverlay layer : layers) {
            if (MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(minecraft.window, pose, partialTick, layer))) continue;
            layer.overlay().render(this, pose, partialTick, w, h);
            rendered.add(layer.id());
        }
    }
}
