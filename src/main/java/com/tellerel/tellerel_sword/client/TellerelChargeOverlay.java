/*
 * Draws an AoE charge bar above the held-item name while the main-hand Tellerel sword's lock is
 * still running. Charge comes from the game time stored in the stack's tag and the sword's lock,
 * cast-delay and cooldown lengths. It is shown as one of eight frames cut from a stacked texture.
 */
package com.tellerel.tellerel_sword.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.tellerel.tellerel_sword.item.TellerelSwordItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/**
 * Affiche la barre de charge horizontale de l'AoE tant que le
 * {@link TellerelSwordItem} tenu en main principale est verrouillé, juste
 * au-dessus de la zone du nom d'item.
 */
public class TellerelChargeOverlay extends GuiComponent implements IGuiOverlay {

    /**
     * The single instance that ClientSetup registers as the overlay.
     */
    public static final TellerelChargeOverlay INSTANCE = new TellerelChargeOverlay();
    private static final ResourceLocation TEXTURE = new ResourceLocation("tellerel_sword", "textures/gui/aoe_bar.png");
    /**
     * The texture holds FRAME_COUNT frames of FRAME_HEIGHT stacked vertically, so 8 × 5 fills the
     * 40-pixel height.
     */
    private static final int TEXTURE_WIDTH = 182;
    private static final int TEXTURE_HEIGHT = 40;
    private static final int FRAME_WIDTH = 182;
    private static final int FRAME_HEIGHT = 5;
    private static final int FRAME_COUNT = 8;
    /**
     * Places the bar at screenHeight − 59 − 4 − 5, e.g. a 240-pixel screen puts its top at row
     * 172.
     */
    private static final int ITEM_NAME_TOP = 59;
    private static final int GAP_ABOVE_ITEM_NAME = 4;

    private TellerelChargeOverlay() {}

    @Override
    public void render(ForgeGui gui, PoseStack poseStack, float partialTick, int screenWidth, int screenHeight) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null) {
            return;
        }
        ItemStack mainHand = player.m_21205_();
        if (!(mainHand.m_41720_() instanceof TellerelSwordItem)) {
            return;
        }

        // Remaining lock time; nothing is drawn once the stored next-use time has been reached.
        long nextUse = mainHand.m_41784_().m_128454_(TellerelSwordItem.TAG_NEXT_USE);
        long now = player.f_19853_.m_46467_();
        long totalTicksRemaining = nextUse - now;
        if (totalTicksRemaining <= 0) {
            return;
        }

        // Charge stays 0 during the cast delay and then fills over the AoE cooldown, e.g. a lock
        // of 100, delay of 20 and cooldown of 80 with 40 ticks left gives elapsed 60, sinceImpact
        // 40 and charge 0.5.
        long elapsed = TellerelSwordItem.getTotalLockTicks() - totalTicksRemaining;
        float charge;
        if (elapsed < TellerelSwordItem.getCastDelayTicks()) {
            charge = 0.0F;
        } else {
            long sinceImpact = elapsed - TellerelSwordItem.getCastDelayTicks();
            charge = Math.min(1.0F, (float) sinceImpact / TellerelSwordItem.getAoeCooldownTicks());
        }

        // A full charge of 1.0 would give frame 8, so it is clamped to the last frame, 7.
        int frame = Math.min(FRAME_COUNT - 1, (int) (charge * FRAME_COUNT));

        int x = (screenWidth - FRAME_WIDTH) / 2;
        int y = screenHeight - ITEM_NAME_TOP - GAP_ABOVE_ITEM_NAME - FRAME_HEIGHT;

        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);
        // The v offset frame × FRAME_HEIGHT selects that frame's row in the texture.
        GuiComponent.m_93133_(poseStack, x, y, 0.0F, frame * FRAME_HEIGHT, FRAME_WIDTH, FRAME_HEIGHT, TEXTURE_WIDTH, TEXTURE_HEIGHT);
        RenderSystem.m_69461_();
    }
}
