// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = Objects.requireNonNull(AttributeSupplier.DEFAULTS.get(type));
		health = m_21233_();
	}

	public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
	public float m_21223_() { return health; }
	public float m_21233_() { return (float) getAttributeValue(Attributes.f_22276_); }
	public void setHealth(float value) { health = Math.max(0.0F, Math.min(m_21233_(), value)); }
	public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }

	public void m_5634_(float amount) {
		if (health > 0.0F) setHealth(health + amount);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_() || (source.isFire() && m_5825_())) return false;
		setHealth(health - amount);
		return true;
	}

	public MobType m_6336_() { return MobType.UNDEFINED; }

	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance old = effects.get(effect.getEffect());
		int amplifier = old == null ? -1 : old.getAmplifier();
		if (effect.getAmplifier() > amplifier || effect.getAmplifier() == amplifier && effect.getDuration() > old.getDuration()) effects.put(effect.getEffect(), effect);
		return true;
	}

	public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
	public ItemStack m_21120_(InteractionHand hand) { return ItemStack.f_41583_; }
	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
	public void m_21190_(InteractionHand hand) { m_5496_(SoundEvents.ITEM_BREAK, 0.8F, 0.8F); }

	public void m_8119_() {
		super.m_8119_();
		effects.values().removeIf(e -> !e.tick());
	}

	/**
	 * Health is stored as a double tag in this stub; Minecraft writes it as a float.
	 */
	public void m_7380_(CompoundTag tag) { tag.putDouble("Health", health); }

	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health")) setHealth((float) tag.getDouble("Health"));
	}
}
