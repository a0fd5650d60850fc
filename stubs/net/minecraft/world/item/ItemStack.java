// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public static ItemStack of(CompoundTag tag) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.getString("id"))), tag.m_128451_("Count"));
		if (tag.m_128441_("tag")) stack.tag = tag.getCompound("tag").copy();
		return stack;
	}

	public CompoundTag save(CompoundTag out) {
		out.putString("id", ForgeRegistries.ITEMS.getKey(item).toString());
		out.m_128405_("Count", count);
		if (tag != null) out.put("tag", tag.copy());
		return out;
	}

	public boolean m_41619_() { return item == null || count <= 0; }

	/**
	 * An empty stack gives a null item here, where Minecraft gives air.
	 */
	public Item m_41720_() { return m_41619_() ? null : item; }
	public boolean m_150930_(Item other) { return m_41720_() == other; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41764_(int count) { this.count = count; }
	public void m_41774_(int amount) { count -= amount; }
	public int getMaxStackSize() { return m_41619_() ? 64 : item.getMaxStackSize(); }
	public ItemStack m_41777_() { return m_41619_() ? f_41583_ : split(0, count); }
	public ItemStack split(int amount) { return split(Math.min(amount, m_41613_()), 0); }

	private ItemStack split(int taken, int kept) {
		ItemStack part = new ItemStack(item, kept + taken);
		if (tag != null) part.tag = tag.copy();
		count -= taken;
		return part;
	}

	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }

	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
	public int getDamageValue() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	public int getMaxDamage() { return m_41619_() ? 0 : item.getMaxDamage(this); }

	/**
	 * Unbreaking, creative players and the client side are not checked here, unlike Minecraft, so
	 * every call adds the full amount.
	 */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (getMaxDamage() <= 0) return;
		int damage = getDamageValue() + amount;
		m_41784_().m_128405_("Damage", damage >= getMaxDamage() ? 0 : damage);
		if (damage >= getMaxDamage()) { onBroken.accept(entity); m_41774_(1); }
	}

	public void m_41643_(Attribute attribute, AttributeModifier modifier, EquipmentSlot slot) {
		CompoundTag entry = modifier.save();
		entry.putString("AttributeName", attribute.name());
		entry.putString("Slot", slot.getName());
		list("AttributeModifiers").add(entry);
	}

	private ListTag list(String key) {
		if (!m_41784_().m_128441_(key)) tag.put(key, new ListTag());
		return tag.getList(key);
	}

	public void enchant(String id, int level) {
		CompoundTag entry = new CompoundTag();
		entry.putString("id", id);
		entry.m_128405_("lvl", level);
		list("Enchantments").add(entry);
	}

	public int getEnchantmentLevel(String id) {
		return tag == null ? 0 : tag.getList("Enchantments").stream().map(CompoundTag.class::cast)
				.filter(e -> e.getString("id").equals(id)).mapToInt(e -> e.m_128451_("lvl")).max().orElse(0);
	}

	/**
	 * Always the item's name here; Minecraft first uses a custom display name stored in the tag.
	 */
	public Component getHoverName() { return item.m_7626_(this); }

	/**
	 * Only the name plus the item's own lines here; Minecraft also adds enchantment, attribute and
	 * other lines.
	 */
	public List<Component> getTooltipLines(@Nullable Level level, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>(List.of(getHoverName()));
		item.m_7373_(this, level, lines, flag);
		return lines;
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return item.m_7203_(level, player, hand); }
	public String toString() { return m_41619_() ? "0 air" : count + " " + ForgeRegistries.ITEMS.getKey(item); }
}
