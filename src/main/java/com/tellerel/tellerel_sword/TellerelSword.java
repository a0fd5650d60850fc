/*
 * Mod entry point, built once by the loader. The constructor attaches each deferred register to
 * the mod event bus, adds the attribute listener there and the server and player tick listeners on
 * the game bus, then registers the common config spec. Client-only setup runs only when the loader
 * reports the client side.
 */
package com.tellerel.tellerel_sword;

import com.tellerel.tellerel_sword.client.ClientSetup;
import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.event.ModEvents;
import com.tellerel.tellerel_sword.registry.ModBlockEntities;
import com.tellerel.tellerel_sword.registry.ModBlocks;
import com.tellerel.tellerel_sword.registry.ModEntities;
import com.tellerel.tellerel_sword.registry.ModItems;
import com.tellerel.tellerel_sword.registry.ModLootModifiers;
import com.tellerel.tellerel_sword.registry.ModMenus;
import com.tellerel.tellerel_sword.registry.ModSounds;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("tellerel_sword")
public class TellerelSword {

    public TellerelSword() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The registers must be attached before the mod bus fires its registry events, or their
        // entries never appear; LoaderTest reads back one entry or more from each of these seven
        // registers.
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
        ModLootModifiers.LOOT_MODIFIER_SERIALIZERS.register(modEventBus);

        // Attribute creation is a mod-lifecycle event, so it goes on the mod bus, while the
        // per-tick events go on the global game bus.
        modEventBus.addListener(ModEvents::onEntityAttributeCreation);
        MinecraftForge.EVENT_BUS.addListener(ModEvents::onServerTick);
        MinecraftForge.EVENT_BUS.addListener(ModEvents::onPlayerTick);

        // COMMON type gives the file name tellerel_sword-common.toml, the one LoaderTest writes to
        // override values.
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);

        // The branch keeps ClientSetup and the client classes it touches from being loaded on a
        // dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ClientSetup.register();
        }
    }
}
