// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
	/**
	 * A plain Item here; Minecraft's chest item places a block.
	 */
	public static final Item f_42009_ = ForgeRegistries.ITEMS.register(new ResourceLocation("chest"), new Item(new Item.Properties()));
}
