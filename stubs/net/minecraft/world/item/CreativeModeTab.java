// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
    private final String label;
    private ItemStack icon = ItemStack.f_41583_;
    protected CreativeModeTab(String label) { this.label = label; }
    public abstract ItemStack m_6976_();

    public ItemStack getIconItem() {
        if (icon.m_41619_()) icon = m_6976_();
        return icon;
    }

    public Component getDisplayName() { return Component.m_237115_("itemGroup." + label); }

    public List<ItemStack> getItems() {
        return ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getItemCategory() == this).map(ItemStack::new).toList();
    }
}
