// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
	private final String label;
	protected CreativeModeTab(String label) { this.label = label; }
	public abstract ItemStack m_6976_();

	public ItemStack getIconItem() { return m_6976_(); }

	public Component getDisplayName() { return Component.m_237115_("itemGroup." + label); }

	public List<ItemStack> getItems() {
		return ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getItemCategory() == this).map(ItemStack::new).toList();
	}
}
