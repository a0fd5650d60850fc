// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.*;
import java.awt.image.BufferedImage;
import net.minecraft.client.Minecraft;

public abstract class GuiComponent {
	/**
	 * Pose transforms are ignored here; Minecraft applies the pose matrix to every draw.
	 */
	public static void m_93172_(PoseStack pose, int x1, int y1, int x2, int y2, int argb) {
		Graphics2D g = Minecraft.m_91087_().canvas.createGraphics();
		g.setColor(new Color(argb, true));
		g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
		g.dispose();
	}

	public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		Minecraft mc = Minecraft.m_91087_();
		BufferedImage texture = mc.getTexture(RenderSystem.getShaderTexture(0));
		double sx = texture.getWidth() / (double) texW, sy = texture.getHeight() / (double) texH;
		Graphics2D g = mc.canvas.createGraphics();
		g.drawImage(texture, x, y, x + w, y + h, (int) (u * sx), (int) (v * sy), (int) ((u + w) * sx), (int) ((v + h) * sy), null);
		g.dispose();
	}

	public void m_93228_(PoseStack pose, int x, int y, int u, int v, int w, int h) { m_93133_(pose, x, y, u, v, w, h, 256, 256); }
}
