// Stand-in for Minecraft.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
	private static final ResourceLocation[] SHADER_TEXTURES = new ResourceLocation[12];
	public static void m_69478_() {}
	public static void m_69453_() {}
	public static void m_69461_() {}
	/**
	 * Shader and color calls do nothing here; Minecraft stores both.
	 */
	public static void m_157427_(Supplier<ShaderInstance> shader) {}
	public static void m_157429_(float r, float g, float b, float a) {}
	public static void m_157456_(int unit, ResourceLocation texture) { SHADER_TEXTURES[unit] = texture; }
	public static ResourceLocation getShaderTexture(int unit) { return SHADER_TEXTURES[unit]; }
}
