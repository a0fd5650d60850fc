// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
	public static final SoundEvent f_11736_ = new SoundEvent(new ResourceLocation("block.beacon.activate"));
	public static final SoundEvent f_215774_ = new SoundEvent(new ResourceLocation("entity.warden.tendril_clicks"));
	public static final SoundEvent ITEM_BREAK = new SoundEvent(new ResourceLocation("entity.item.break"));
}
