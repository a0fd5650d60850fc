// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final int maxStackSize;
	private final int maxDamage;
	private final CreativeModeTab category;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize; this.maxDamage = properties.maxDamage; this.category = properties.category;
	}

	public int getMaxStackSize() { return maxStackSize; }
	public int getMaxDamage(ItemStack stack) { return maxDamage; }
	public CreativeModeTab getItemCategory() { return category; }

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.pass(player.m_21120_(hand));
	}

	public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); }

	public String m_5671_(ItemStack stack) {
		var key = ForgeRegistries.ITEMS.getKey(this);
		return "item." + key.namespace() + "." + key.path();
	}

	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}

	public static class Properties {
		private int maxStackSize = 64;
		private int maxDamage;
		private CreativeModeTab category;

		/**
		 * Unlike Minecraft, this does not refuse a stack size when a durability is already set.
		 */
		public Properties m_41487_(int size) {
			maxStackSize = size;
			return this;
		}

		/**
		 * Always overwrites the durability here; Minecraft's defaultDurability keeps one that is
		 * already set.
		 */
		public Properties defaultDurability(int durability) {
			maxDamage = durability;
			maxStackSize = 1;
			return this;
		}

		public Properties m_41491_(CreativeModeTab tab) {
			category = tab;
			return this;
		}
	}
}
