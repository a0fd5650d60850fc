/*
 * Defines a hostile mob animated with GeckoLib: a static attribute builder, a set of AI goals, an
 * attack hook that slows whatever it hits, and an animation predicate that picks the attack, walk
 * or idle clip. The isAttacking flag is the state these parts share. m_7327_ sets it and passes
 * entity event byte 4 to m_7605_, and m_7822_ sets it again when it receives that byte. m_8119_
 * clears it on ticks whose counter is divisible by 16, and the predicate reads it on each
 * animation update to choose the clip.
 */
package com.tellerel.tellerel_sword.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class KargalganEntity extends Monster implements IAnimatable {

    /**
     * Holds this instance's GeckoLib animation state; getFactory hands it back to the library.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    /**
     * Not a synced field, so each side sets it on its own: m_7327_ sets it on the side that
     * performs the attack, and m_7822_ sets it on the side that receives byte 4.
     */
    private boolean isAttacking = false;

    public KargalganEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.f_21364_ = 1000; // XP reward
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Monster defaults and overrides seven attributes; RindamonEntity builds
        // the same chain with larger values.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 500.0D)
                .m_22268_(Attributes.f_22281_, 18.0D)
                .m_22268_(Attributes.f_22279_, 0.22D)
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22278_, 0.8D)
                .m_22268_(Attributes.f_22284_, 10.0D)
                .m_22268_(Attributes.f_22285_, 6.0D);
    }

    @Override
    protected void m_8099_() {
        // A lower number means a higher priority, so FloatGoal is chosen ahead of the melee goal.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Speed modifier 0.8; the true argument keeps it chasing a target even when it cannot see
        // it.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 0.8D, true));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // The empty class array means no attacker type is excluded from retaliation.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_; // UNDEAD
    }

    @Override
    public boolean m_5825_() {
        return true; // Fire immune
    }

    /**
     * Saldırı animasyonunu tetikler; bayrak m_8119_ içinde sıfırlanır.
     */
    @Override
    public boolean m_7327_(Entity target) {
        // The flag is set before the hit is resolved, so the attack clip plays even when the hit
        // fails.
        isAttacking = true;
        this.f_19853_.m_7605_(this, (byte) 4);
        boolean result = super.m_7327_(target);
        // The effect is applied only when the superclass reports a successful hit on a living
        // target: 60 ticks is 3 seconds at amplifier 1, which is level II.
        if (result && target instanceof LivingEntity living) {
            // Yavaşlık efekti
            living.m_7292_(new MobEffectInstance(
                    MobEffects.f_19597_, 60, 1));
        }
        return result;
    }

    @Override
    public void m_7822_(byte id) {
        // Byte 4 is the id passed to m_7605_ in m_7327_; every other id goes to the superclass
        // unchanged.
        if (id == 4) isAttacking = true;
        else super.m_7822_(id);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Saldırı animasyonunu en fazla 16 tick sonra bırak
        if (isAttacking && this.f_19797_ % 16 == 0) {
            isAttacking = false;
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A single controller named "main" with a 4-tick blend between clips, driven by predicate.
        data.addAnimationController(new AnimationController<>(this, "main", 4, this::predicate));
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // The attack clip takes precedence over movement, and walk or idle is chosen only once the
        // flag clears.
        if (isAttacking) {
            event.getController().setAnimation(
                    new AnimationBuilder().addAnimation("animation.kargalgan.attack",
                            ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            return PlayState.CONTINUE;
        }
        if (event.isMoving()) {
            event.getController().setAnimation(
                    new AnimationBuilder().addAnimation("animation.kargalgan.walk",
                            ILoopType.EDefaultLoopTypes.LOOP));
        } else {
            event.getController().setAnimation(
                    new AnimationBuilder().addAnimation("animation.kargalgan.idle",
                            ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
}
