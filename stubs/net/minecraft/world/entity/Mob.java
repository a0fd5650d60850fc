// Stand-in for Minecraft.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	public int f_21364_;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (!level.f_46443_) m_8099_();
	}

	protected void m_8099_() {}

	/**
	 * Only bare attack damage is dealt here, without Minecraft's knockback and enchantment
	 * bonuses.
	 */
	public boolean m_7327_(Entity target) { return target.m_6469_(DamageSource.mobAttack(this), (float) getAttributeValue(Attributes.f_22281_)); }

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
		return data;
	}
}
