// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
	protected final Component title;
	protected Font font;
	public int width;
	public int height;
	protected Screen(Component title) { this.title = title; }
	public Component getTitle() { return title; }

	public void init(Minecraft minecraft, int width, int height) {
		this.font = minecraft.f_91062_; this.width = width; this.height = height;
		init();
	}

	protected void init() {}
	public void m_7333_(PoseStack pose) { m_93172_(pose, 0, 0, width, height, 0xC0101010); }
	/**
	 * Rendering draws nothing here; Minecraft's Screen renders its added widgets.
	 */
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {}
}
