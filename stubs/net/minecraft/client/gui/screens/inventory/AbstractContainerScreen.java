// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected int f_97726_ = 176;
	protected int f_97727_ = 166;
	protected int f_97735_;
	protected int f_97736_;
	protected int f_97731_;
	protected final T menu;
	private final Component playerInventoryTitle;

	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu; this.playerInventoryTitle = inventory.getDisplayName(); this.f_97731_ = f_97727_ - 94;
	}

	protected void init() {
		f_97735_ = (width - f_97726_) / 2;
		f_97736_ = (height - f_97727_) / 2;
	}

	protected abstract void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY);

	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		m_7286_(pose, partialTick, mouseX, mouseY);
		// Client slots copy the server menu's stacks each frame, by index, and show as flat
		// squares; Minecraft syncs slots by packet and draws item icons.
		var serverSlots = Minecraft.m_91087_().f_91074_.getServerPlayer().containerMenu.f_38839_;
		for (Slot s : menu.f_38839_) {
			s.m_5852_(serverSlots.get(menu.f_38839_.indexOf(s)).m_7993_());
			if (s.m_6657_()) m_93172_(pose, f_97735_ + s.x, f_97736_ + s.y, f_97735_ + s.x + 16, f_97736_ + s.y + 16, 0xFF5A8FD0);
		}
		font.m_92889_(pose, title, f_97735_ + 8, f_97736_ + 6, 0x404040);
		font.m_92889_(pose, playerInventoryTitle, f_97735_ + 8, f_97736_ + f_97731_, 0x404040);
	}

	protected void m_7025_(PoseStack pose, int x, int y) {}
}
