/*
 * Registers the mod's two sound events, the blast and the forge upgrade. Each is keyed under the
 * mod namespace.
 */
package com.tellerel.tellerel_sword.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tellerel_sword");

    /**
     * The registry name and the sound location use the same path. The assets' sounds.json must
     * define that same key for the sound to play.
     */
    public static final RegistryObject<SoundEvent> TELLEREL_BLAST =
            SOUNDS.register("tellerel_blast",
                    () -> new SoundEvent(new ResourceLocation("tellerel_sword", "tellerel_blast")));

    public static final RegistryObject<SoundEvent> TELLEREL_FORGE_UPGRADE =
            SOUNDS.register("tellerel_forge_upgrade",
                    () -> new SoundEvent(new ResourceLocation("tellerel_sword", "tellerel_forge_upgrade")));
}
