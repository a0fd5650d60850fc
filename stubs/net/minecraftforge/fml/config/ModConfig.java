// Stand-in for FML's ModConfig: a config spec a mod registered, with its type.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    /**
     * Only COMMON here; Forge also has CLIENT and SERVER.
     */
    public enum Type { COMMON }
}
