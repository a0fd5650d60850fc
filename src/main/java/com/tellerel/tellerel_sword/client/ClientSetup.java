/*
 * Hooks the client-only pieces onto the mod event bus. At client setup, onClientSetup binds the
 * forge menu to its screen and two entity types to their renderers. At overlay registration,
 * onRegisterGuiOverlays adds the charge overlay.
 */
package com.tellerel.tellerel_sword.client;

import com.tellerel.tellerel_sword.client.renderer.KargalganRenderer;
import com.tellerel.tellerel_sword.client.renderer.RindamonRenderer;
import com.tellerel.tellerel_sword.registry.ModEntities;
import com.tellerel.tellerel_sword.registry.ModMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Initialisation côté client : écrans de menu, overlay de charge et renderers.
 */
public final class ClientSetup {

    /**
     * Holds only static setup code and is never instantiated.
     */
    private ClientSetup() {}

    /**
     * Must run while the mod is being constructed, so the listeners exist before the bus fires
     * either event.
     */
    public static void register() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(ClientSetup::onRegisterGuiOverlays);
        modEventBus.addListener(ClientSetup::onClientSetup);
    }

    private static void onRegisterGuiOverlays(RegisterGuiOverlaysEvent event) {
        // Registers the single shared overlay instance above all other overlays under the id
        // "tellerel_charge".
        event.registerAboveAll("tellerel_charge", TellerelChargeOverlay.INSTANCE);
    }

    private static void onClientSetup(FMLClientSetupEvent event) {
        MenuScreens.m_96206_(ModMenus.TELLEREL_FORGE_MENU.get(), TellerelForgeScreen::new);
        EntityRenderers.m_174036_(ModEntities.RINDAMON.get(), RindamonRenderer::new);
        EntityRenderers.m_174036_(ModEntities.KARGALGAN.get(), KargalganRenderer::new);
    }
}
