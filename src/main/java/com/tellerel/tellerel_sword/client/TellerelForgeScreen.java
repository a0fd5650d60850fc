/*
 * Screen for the forge menu: it draws one textured panel behind the slots, then lets the container
 * screen draw slots and items, then draws tooltips last. Its height is fixed at 150, with the
 * inventory label placed from that height.
 */
package com.tellerel.tellerel_sword.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.tellerel.tellerel_sword.menu.TellerelForgeMenu;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class TellerelForgeScreen extends AbstractContainerScreen<TellerelForgeMenu> {

    /**
     * Panel texture, read from its top-left corner at the screen's own width and height.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("tellerel_sword", "textures/gui/tellerel_forge.png");

    public TellerelForgeScreen(TellerelForgeMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97727_ = 150;
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
        this.m_7025_(poseStack, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        // The colour is reset to full white so an earlier tint does not darken the texture; it is
        // bound to texture unit 0 before the blit uses it.
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);
        this.m_93228_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }
}
