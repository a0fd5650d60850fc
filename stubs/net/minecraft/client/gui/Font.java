// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.*;
import java.awt.image.BufferedImage;
import net.minecraft.network.chat.Component;

public class Font {
	/**
	 * An AWT sans-serif face stands in for Minecraft's own glyph font, so text widths differ from
	 * the game's.
	 */
	private static final java.awt.Font AWT_FONT = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 8);
	private final BufferedImage canvas;
	private final FontMetrics metrics;

	public Font(BufferedImage canvas) {
		this.canvas = canvas;
		this.metrics = canvas.getGraphics().getFontMetrics(AWT_FONT);
	}

	public int m_92895_(String text) { return metrics.stringWidth(text); }

	public int m_92750_(PoseStack pose, String text, float x, float y, int rgb) {
		int color = (rgb & 0xFC000000) == 0 ? rgb | 0xFF000000 : rgb;
		draw(text, x + 1, y + 1, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
		return draw(text, x, y, color);
	}

	public int m_92889_(PoseStack pose, Component text, float x, float y, int rgb) {
		return draw(text.getString(), x, y, (rgb & 0xFC000000) == 0 ? rgb | 0xFF000000 : rgb);
	}

	private int draw(String text, float x, float y, int argb) {
		Graphics2D g = canvas.createGraphics();
		g.setFont(AWT_FONT);
		g.setColor(new Color(argb, true));
		g.drawString(text, x, y + metrics.getAscent());
		g.dispose();
		return (int) x + m_92895_(text);
	}
}
