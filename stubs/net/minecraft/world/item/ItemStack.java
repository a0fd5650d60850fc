// Stand-in for Minecraft's ItemStack: an item with a count, NBT, damage and enchantments.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public static ItemStack of(CompoundTag tag) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.getString("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, tag.m_128451_("Count"));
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

    @Nullable
    public Item m_41720_() { return m_41619_() ? null : item; }

    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41764_(int count) { this.count = count; }

    public void m_41774_(int amount) { count -= amount; }

    public int getMaxStackSize() { return m_41619_() ? 64 : item.getMaxStackSize(); }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.copy();
        return copy;
    }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack part = m_41777_();
        if (!part.m_41619_()) part.count = taken;
        m_41774_(taken);
        return part;
    }

    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
    }

    @Nullable
    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public int getDamageValue() { return tag == null ? 0 : tag.m_128451_("Damage"); }

    public void setDamageValue(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }

    public int getMaxDamage() { return m_41619_() ? 0 : item.getMaxDamage(this); }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (getMaxDamage() <= 0) return;
        int damage = getDamageValue() + amount;
        setDamageValue(damage);
        if (damage >= getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            setDamageValue(0);
        }
    }

    public void m_41643_(Attribute attribute, AttributeModifier modifier, EquipmentSlot slot) {
        CompoundTag stackTag = m_41784_();
        if (!stackTag.m_128441_("AttributeModifiers")) stackTag.put("AttributeModifiers", new ListTag());
        CompoundTag entry = modifier.save();
        entry.putString("AttributeName", attribute.name());
        entry.putString("Slot", slot.getName());
        stackTag.getList("AttributeModifiers").add(entry);
    }

    public void enchant(String id, int level) {
        CompoundTag stackTag = m_41784_();
        if (!stackTag.m_128441_("Enchantments")) stackTag.put("Enchantments", new ListTag());
        CompoundTag entry = new CompoundTag();
        entry.putString("id", id);
        entry.m_128405_("lvl", level);
        stackTag.getList("Enchantments").add(entry);
    }

    public int getEnchantmentLevel(String id) {
        if (tag == null) return 0;
        return tag.getList("Enchantments").stream().map(CompoundTag.class::cast)
                .filter(e -> e.getString("id").equals(id)).mapToInt(e -> e.m_128451_("lvl")).max().orElse(0);
    }

    public Component getHoverName() { return item.m_7626_(this); }

    public List<Component> getTooltipLines(@Nullable Level level, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        item.m_7373_(this, level, lines, flag);
        return lines;
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return item.m_7203_(level, player, hand);
    }

    @Override
    public String toString() {
        return m_41619_() ? "0 air" : count + " " + ForgeRegistries.ITEMS.getKey(item);
    }
}
