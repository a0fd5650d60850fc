// Stand-in for Minecraft's MobEffect: an effect kind, by name.
package net.minecraft.world.effect;

public record MobEffect(String name) {}
