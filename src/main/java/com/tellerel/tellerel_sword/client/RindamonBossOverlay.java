/*
 * Replaces the vanilla boss-health overlay with a custom animated bar whenever a Rindamon is near
 * the local player. The pre-render hook cancels the vanilla overlay and hands the first boss found
 * to renderBossBar. renderBossBar layers a halo, frame, title, gradient fill, tick marks and
 * health text. All of them are coloured either by health phase or by a pulse while the boss
 * regenerates. The shared tick counter drives every pulse and blink.
 */
package com.tellerel.tellerel_sword.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.tellerel.tellerel_sword.entity.RindamonEntity;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the FORGE bus for the client dist only, so the static handler is picked up without
 * manual registration.
 */
@Mod.EventBusSubscriber(modid = "tellerel_sword", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class RindamonBossOverlay {

    private RindamonBossOverlay() {}

    /**
     * Advances once per frame on which the custom bar is drawn, not once per game tick, so pulse
     * speed follows frame rate.
     */
    private static int tick = 0;

    @SubscribeEvent
    public static void onPreBossHealth(RenderGuiOverlayEvent.Pre event) {
        // Every other overlay is left alone. Cancelling here hides the whole vanilla boss overlay,
        // including bars for other bosses.
        if (event.getOverlay() != VanillaGuiOverlay.BOSS_EVENT_PROGRESS.type()) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        // Cherche un Rindamon à portée
        List<RindamonEntity> bosses = mc.f_91073_.m_45976_(
                RindamonEntity.class, mc.f_91074_.m_20191_().m_82400_(300));
        if (bosses.isEmpty()) return;

        event.setCanceled(true);
        tick++;

        RindamonEntity boss = bosses.get(0);
        renderBossBar(event.getPoseStack(), boss, event.getWindow().m_85445_());
    }

    private static void renderBossBar(PoseStack pose, RindamonEntity boss, int screenW) {
        boolean regen = boss.isRegenerating();
        // Health fraction, e.g. 300 of 600 gives 0.5, which falls in the middle phase because
        // phaseColor tests strictly greater than 0.5.
        float pct = boss.m_21223_() / boss.m_21233_();

        final int barW = 252;
        final int barH = 14;
        // Centres the bar, e.g. a screen width of 480 gives cx 240 and a left edge of 114.
        final int cx = screenW / 2;
        final int x = cx - barW / 2;
        final int y = 12;

        // ── Setup GL ───────────────────────────────────────────────
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();

        // ── Halo noir ──────────────────────────────────────────────
        fill(pose, x - 10, y - 24, x + barW + 10, y + barH + 12, 0xCC000000);

        // ── Cadre lumineux ─────────────────────────────────────────
        int bord = regen ? pulse(0x00FF88, 0x008844, tick, 20) : phaseColor(pct);
        int glow = regen ? pulse(0x00CC66, 0x004422, tick, 15) : phaseColorDark(pct);

        fill(pose, x - 7, y - 21, x + barW + 7, y - 20, glow);
        fill(pose, x - 7, y + barH + 8, x + barW + 7, y + barH + 9, glow);
        fill(pose, x - 7, y - 21, x - 6, y + barH + 9, glow);
        fill(pose, x + barW + 6, y - 21, x + barW + 7, y + barH + 9, glow);

        fill(pose, x - 4, y - 18, x + barW + 4, y - 16, bord);
        fill(pose, x - 4, y + barH + 6, x + barW + 4, y + barH + 8, bord);
        fill(pose, x - 4, y - 18, x - 2, y + barH + 8, bord);
        fill(pose, x + barW + 2, y - 18, x + barW + 4, y + barH + 8, bord);

        // Corners show the border colour for the first 10 ticks of every 20 and the glow colour
        // for the rest.
        int cornerBlink = (tick % 20 < 10) ? bord : glow;
        fill(pose, x - 8, y - 23, x - 3, y - 17, cornerBlink);
        fill(pose, x + barW + 3, y - 23, x + barW + 8, y - 17, cornerBlink);
        fill(pose, x - 8, y + barH + 6, x - 3, y + barH + 12, cornerBlink);
        fill(pose, x + barW + 3, y + barH + 6, x + barW + 8, y + barH + 12, cornerBlink);

        // ── Titre ──────────────────────────────────────────────────
        String title = regen ? "\u2726  RINDAMON  \u2726" : "\u2694  RINDAMON  \u2694";
        int titleRgb = regen ? pulse(0x00FF88, 0x88FFCC, tick, 10) : (bord | 0xFF000000);
        drawShadow(pose, title, cx, y - 14, titleRgb);

        // ── Fond barre ─────────────────────────────────────────────
        fill(pose, x, y, x + barW, y + barH, 0xFF0B040B);

        // ── Remplissage dégradé ────────────────────────────────────
        int fillW = (int) (barW * pct);
        for (int dx = 0; dx < fillW; dx++) {
            float t = (float) dx / Math.max(1, barW);
            int col = regen ? lerpColor(0x00FF88, 0x004433, t) : lerpColor(phaseColor(pct), phaseColorDark(pct), t);
            fill(pose, x + dx, y, x + dx + 1, y + barH, 0xFF000000 | col);
        }

        // ── Graduations ───────────────────────────────────────────
        for (int i = 1; i < 20; i++) {
            // Nineteen marks at each twentieth of the width, e.g. i = 1 lands 12 px from the left
            // edge.
            int nx = x + barW * i / 20;
            fill(pose, nx, y, nx + 1, y + barH, 0x88000000);
        }

        // ── Reflet ────────────────────────────────────────────────
        fill(pose, x, y, x + fillW, y + 2, 0x44FFFFFF);

        // ── HP numérique ──────────────────────────────────────────
        String hpTxt = (int) boss.m_21223_() + " / " + (int) boss.m_21233_();
        drawShadow(pose, hpTxt, cx, y + 3, 0xFFFFFF);

        // ── Badge régénération ────────────────────────────────────
        if (regen) {
            String regenTxt = "\u2726  R\u00c9G\u00c9N\u00c9RATION ACTIVE  \u2726";
            int regenCol = pulse(0x00FF88, 0x66FFBB, tick, 8) | 0xFF000000;
            drawShadow(pose, regenTxt, cx, y + barH + 16, regenCol);
        }

        RenderSystem.m_69461_();
    }

    private static void fill(PoseStack pose, int x1, int y1, int x2, int y2, int argb) {
        GuiComponent.m_93172_(pose, x1, y1, x2, y2, argb);
    }

    private static void drawShadow(PoseStack pose, String text, int cx, int y, int rgb) {
        Minecraft mc = Minecraft.m_91087_();
        // Centres the text by shifting it left by half its rendered width.
        int tx = cx - mc.f_91062_.m_92895_(text) / 2;
        mc.f_91062_.m_92750_(pose, text, tx, y, rgb);
    }

    /**
     * Three bands: above 0.5, above 0.25, and everything at or below 0.25.
     */
    private static int phaseColor(float pct) {
        if (pct > 0.5f) return 0xAA00FF;
        if (pct > 0.25f) return 0xFFAA00;
        return 0xFF3300;
    }

    private static int phaseColorDark(float pct) {
        if (pct > 0.5f) return 0x330055;
        if (pct > 0.25f) return 0x553300;
        return 0x551100;
    }

    /**
     * Blends each RGB channel linearly and clamps it to 0..255; no alpha is produced, and t = 0
     * yields c1 while t = 1 yields c2.
     */
    private static int lerpColor(int c1, int c2, float t) {
        int r = clamp((int) ((c1 >> 16 & 0xFF) * (1 - t) + (c2 >> 16 & 0xFF) * t));
        int g = clamp((int) ((c1 >> 8 & 0xFF) * (1 - t) + (c2 >> 8 & 0xFF) * t));
        int b = clamp((int) ((c1 & 0xFF) * (1 - t) + (c2 & 0xFF) * t));
        return (r << 16) | (g << 8) | b;
    }

    private static int pulse(int c1, int c2, int t, int period) {
        // Maps a sine over period ticks into 0..1, e.g. with period 20, tick 0 gives 0.5 and tick
        // 5 gives 1.0 (pure c2).
        float f = (float) (Math.sin(t * Math.PI * 2.0 / period) * 0.5 + 0.5);
        return lerpColor(c1, c2, f);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
