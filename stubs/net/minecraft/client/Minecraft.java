// Stand-in for Minecraft's client.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class Minecraft {
	private static Minecraft instance;
	/**
	 * Fixed at 427 by 240 here; Minecraft reads the real window size.
	 */
	public final Window window = new Window(427, 240);

	public record Window(int width, int height) {
		public int m_85445_() { return width; }
	}

	public final BufferedImage canvas = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);
	public final Font f_91062_ = new Font(canvas);
	public final ForgeGui gui = new ForgeGui(this);
	public Level f_91073_;
	public LocalPlayer f_91074_;
	public Screen screen;
	private final Map<ResourceLocation, BufferedImage> textures = new HashMap<>();
	public static Minecraft m_91087_() { return instance; }

	public static Minecraft start(ServerLevel level, ServerPlayer player) {
		instance = new Minecraft();
		// The client level reads the server's entities and time directly; Minecraft syncs its own
		// copies.
		instance.f_91073_ = new Level(true) {
			public List<Entity> entities() { return level.entities(); }
			public long m_46467_() { return level.m_46467_(); }
		};
		instance.f_91074_ = new LocalPlayer(instance.f_91073_, player);
		return instance;
	}

	public void render() {
		clear();
		PoseStack pose = new PoseStack();
		gui.render(pose, 0.0F);
		if (screen != null) screen.m_6305_(pose, -1, -1, 0.0F);
	}

	public void clear() {
		var g = canvas.createGraphics();
		g.setBackground(new Color(0x202830));
		g.clearRect(0, 0, canvas.getWidth(), canvas.getHeight());
		g.dispose();
	}

	public void openMenu(MenuType<?> type, int containerId, Component title) {
		screen = MenuScreens.create(type, type.create(containerId, f_91074_.m_150109_()), f_91074_.m_150109_(), title);
		screen.init(this, window.width(), window.height());
	}

	public BufferedImage getTexture(ResourceLocation location) { return textures.computeIfAbsent(location, this::loadTexture); }

	private BufferedImage loadTexture(ResourceLocation location) {
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + location.namespace() + "/" + location.path())) {
			// A missing texture throws here; Minecraft substitutes its missing-texture image.
			return ImageIO.read(Objects.requireNonNull(in, "Missing texture " + location));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveScreenshot(Path file) throws IOException { ImageIO.write(canvas, "png", file.toFile()); }
}
