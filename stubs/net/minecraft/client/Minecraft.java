// Stand-in for Minecraft's client: a GUI-sized canvas for the HUD and screens, mirroring the integrated server.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class Minecraft {
    private static Minecraft instance;

    public final Window window = new Window(427, 240);
    public final BufferedImage canvas = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);
    public final Font f_91062_ = new Font(canvas);
    public final ForgeGui gui = new ForgeGui(this);
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen screen;
    private final Map<ResourceLocation, BufferedImage> textures = new HashMap<>();

    public static Minecraft m_91087_() { return instance; }

    /** Starts the client of an integrated server: its level and player mirror the server's. */
    public static Minecraft start(ServerLevel level, ServerPlayer player) {
        instance = new Minecraft();
        instance.f_91073_ = new ClientLevel(level);
        instance.f_91074_ = new LocalPlayer(instance.f_91073_, player);
        return instance;
    }

    /** Renders one frame on a cleared canvas: the HUD, then the open screen with its menu synced from the server. */
    public void render() {
        clear();
        PoseStack pose = new PoseStack();
        gui.render(pose, 0.0F);
        if (screen instanceof AbstractContainerScreen<?> open && f_91074_.getServerPlayer().containerMenu != null) {
            List<Slot> server = f_91074_.getServerPlayer().containerMenu.f_38839_, client = open.getMenu().f_38839_;
            for (int i = 0; i < client.size(); i++) {
                if (client.get(i).container != server.get(i).container) client.get(i).m_5852_(server.get(i).m_7993_().m_41777_());
            }
        }
        if (screen != null) screen.m_6305_(pose, -1, -1, 0.0F);
    }

    public void clear() {
        var g = canvas.createGraphics();
        g.setBackground(new java.awt.Color(0x20, 0x28, 0x30));
        g.clearRect(0, 0, canvas.getWidth(), canvas.getHeight());
        g.dispose();
    }

    public void openMenu(MenuType<?> type, int containerId, Component title) {
        screen = MenuScreens.create(type, type.create(containerId, f_91074_.m_150109_()), f_91074_.m_150109_(), title);
        screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }

    /** A texture from the mods' assets on the classpath; a missing one is an error. */
    public BufferedImage getTexture(ResourceLocation location) {
        return textures.computeIfAbsent(location, l -> {
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + l.namespace() + "/" + l.path())) {
                if (in == null) throw new IllegalStateException("Missing texture " + l);
                return ImageIO.read(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public void saveScreenshot(Path file) {
        try {
            ImageIO.write(canvas, "png", file.toFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
