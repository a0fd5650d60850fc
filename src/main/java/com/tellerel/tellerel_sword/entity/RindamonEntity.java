/*
 * Defines a boss mob that keeps KargalganEntity's animation and attack pattern and adds a server
 * boss bar and periodic self-healing. On the server, m_8119_ calls updateBossBar and then
 * tickRegen on each tick. tickRegen heals after a countdown and turns on the synced IS_REGEN flag
 * for a short window, and updateBossBar recolours and renames the bar from the health values and
 * that flag. Clients read IS_REGEN in the predicate, where the regen clip outranks the attack
 * clip; the attack clip still follows isAttacking and byte 4. Only the regen cooldown is saved to
 * and loaded from NBT.
 */
package com.tellerel.tellerel_sword.entity;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

/**
 * Rindamon boss'u.
 *
 *  - Boss bar: can durumuna göre renk değiştirir, regen sırasında yeşil olur.
 *  - Regen: can dolu değilse her 400 tickte bir max HP'nin %3'ünü onarır.
 *  - Saldırı: hedefe yavaşlık ve zayıflık verir.
 */
public class RindamonEntity extends Monster implements IAnimatable {

    // ── Regen senkron verisi ──────────────────────────────────────────────────
    private static final EntityDataAccessor<Boolean> IS_REGEN =
        SynchedEntityData.m_135353_(RindamonEntity.class, EntityDataSerializers.f_135035_);

    // ── Boss Bar ──────────────────────────────────────────────────────────────
    private final ServerBossEvent bossEvent = new ServerBossEvent(
        Component.m_237113_("⚔ RINDAMON ⚔"),
        BossEvent.BossBarColor.PURPLE,
        BossEvent.BossBarOverlay.NOTCHED_20
    );

    // ── Regen Configuration ───────────────────────────────────────────────────
    private static final int   REGEN_INTERVAL   = 400;   // Her 20 saniyede bir
    /**
     * Fraction of m_21233_ restored per heal: with m_21233_ at 10000, each heal is 300.
     */
    private static final float REGEN_PCT        = 0.03f; // Max HP'nin %3'ü
    /**
     * Length of the IS_REGEN window. The heal call decrements it once immediately, so the flag
     * clears 69 calls after the heal.
     */
    private static final int   REGEN_ANIM_TICKS = 70;
    /**
     * Counts down only while health is below maximum, and is reset to the full interval whenever
     * health is full.
     */
    private int regenCooldown = REGEN_INTERVAL;
    /**
     * Zero means no regen window is active.
     */
    private int regenAnimTicks = 0;

    // ── Animasyon & Saldırı ───────────────────────────────────────────────────
    private final AnimationFactory factory  = GeckoLibUtil.createFactory(this);
    /**
     * Not synced; clients set it from entity event byte 4 in m_7822_.
     */
    private boolean isAttacking = false;

    // ══════════════════════════════════════════════════════════════════════════
    // Construction
    // ══════════════════════════════════════════════════════════════════════════

    public RindamonEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.f_21364_ = 2500; // XP reward
    }

    // finalizeSpawn üzerinden doğan örnekler hemen kaldırılır
    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        // Returns null without calling the superclass version, so none of its spawn setup runs for
        // this instance.
        this.m_146870_();
        return null;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_,  10000.0D)
                .m_22268_(Attributes.f_22281_, 55.0D)
                .m_22268_(Attributes.f_22279_,   0.20D)
                .m_22268_(Attributes.f_22277_,  80.0D)
                .m_22268_(Attributes.f_22278_,   1.00D)
                .m_22268_(Attributes.f_22284_,     40.0D)
                .m_22268_(Attributes.f_22285_,     40.0D);
    }

    // ── AI Goals ──────────────────────────────────────────────────────────────
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Speed modifier 0.75; the true argument keeps it chasing a target it cannot see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 0.75D, true));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.55D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 16.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    // ─── Regen Channel ────────────────────────────────────────────────────────
    @Override protected void m_8097_() {
        super.m_8097_();
        // Registers IS_REGEN with false as its start value; updateBossBar and predicate both read
        // it.
        this.f_19804_.m_135372_(IS_REGEN, false);
    }
    public boolean isRegenerating() { return this.f_19804_.m_135370_(IS_REGEN); }

    // ── Saldırı Bildirimi ────────────────────────────────────────────────────
    @Override
    public boolean m_7327_(Entity target) {
        this.isAttacking = true;
        this.f_19853_.m_7605_(this, (byte) 4);
        boolean result = super.m_7327_(target);
        // The effects are applied only on a successful hit against a living target: 80 ticks at
        // amplifier 2 is 4 seconds at level III, and 60 ticks at amplifier 1 is 3 seconds at level
        // II.
        if (result && target instanceof LivingEntity living) {
            // Yavaşlık
            living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 2));
            // Zayıflık
            living.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 1));
        }
        return result;
    }

    @Override
    public void m_7822_(byte id) {
        // Byte 4 matches the id passed to m_7605_ in m_7327_; other ids go to the superclass.
        if (id == 4) this.isAttacking = true;
        else super.m_7822_(id);
    }

    // ── Boss Bar ─────────────────────────────────────────────────────────────
    @Override public void m_6457_(ServerPlayer p) { super.m_6457_(p); this.bossEvent.m_6543_(p); }
    /**
     * Together with the method above, this keeps the bar's audience in step: players passed to
     * m_6457_ are added to bossEvent and players passed to m_6452_ are removed.
     */
    @Override public void m_6452_(ServerPlayer p)   { super.m_6452_(p);  this.bossEvent.m_6539_(p); }

    private void updateBossBar() {
        // Example: 4000 over 10000 gives 0.4, which fills the bar to 40% and selects YELLOW below.
        float pct = this.m_21223_() / this.m_21233_();
        this.bossEvent.m_142711_(pct);
        BossEvent.BossBarColor c;
        // GREEN during a regen window overrides the health colour; otherwise the colour is PURPLE
        // above 0.5, YELLOW above 0.25, and RED at 0.25 or below.
        if (this.f_19804_.m_135370_(IS_REGEN))   c = BossEvent.BossBarColor.GREEN;
        else if (pct > 0.5f)         c = BossEvent.BossBarColor.PURPLE;
        else if (pct > 0.25f)        c = BossEvent.BossBarColor.YELLOW;
        else                          c = BossEvent.BossBarColor.RED;
        this.bossEvent.m_6451_(c);
        // The casts truncate, so 4321.7 shows as 4321.
        int hp    = (int) this.m_21223_();
        int maxHp = (int) this.m_21233_();
        String suffix = this.f_19804_.m_135370_(IS_REGEN) ? "  ✦ REGEN ✦" : "";
        // The title is rebuilt on every server tick, so the name given in the field initializer is
        // replaced on the first tick.
        this.bossEvent.m_6456_(
            Component.m_237113_("⚔ RINDAMON ⚔  [" + hp + " / " + maxHp + "]" + suffix)
                     .m_130940_(ChatFormatting.LIGHT_PURPLE)
        );
    }

    // ── Regen Logic ───────────────────────────────────────────────────────────
    private void tickRegen() {
        // The reset on full health means the first heal always comes a full REGEN_INTERVAL of
        // damaged ticks after health drops, and a countdown that was partly used is never carried
        // over.
        if (this.m_21223_() >= this.m_21233_()) { this.regenCooldown = REGEN_INTERVAL; }
        else if (--this.regenCooldown <= 0) {
            // With m_21233_ at 10000 this is 300; the cooldown and window are then restarted
            // together.
            float heal = this.m_21233_() * REGEN_PCT;
            this.m_5634_(heal);
            this.regenCooldown  = REGEN_INTERVAL;
            this.regenAnimTicks = REGEN_ANIM_TICKS;
            // Setting the synced flag is what lets clients switch to the regen clip and the bar
            // turn GREEN.
            this.f_19804_.m_135381_(IS_REGEN, true);
            // Particles are spawned only through a ServerLevel: two bursts of 60 and 25 particles
            // centred 5 and 2 blocks above the entity.
            if (this.f_19853_ instanceof ServerLevel sl) {
                sl.m_8767_(ParticleTypes.f_123785_, m_20185_(), m_20186_() + 5, m_20189_(), 60, 2.0, 4.0, 2.0, 0.12);
                sl.m_8767_(ParticleTypes.f_123810_,    m_20185_(), m_20186_() + 2, m_20189_(), 25, 1.5, 3.5, 1.5, 0.22);
            }
            m_5496_(SoundEvents.f_11736_, 0.7f, 0.6f);
            m_5496_(SoundEvents.f_215774_, 0.9f, 0.8f);
        }
        // Runs in the same call as a heal, so the window starts counting down right away.
        if (this.regenAnimTicks > 0) {
            // When the count reaches zero, the flag is cleared. On every fourth remaining tick,
            // three particles appear at a random height of up to 9 blocks.
            if (--this.regenAnimTicks == 0)
                this.f_19804_.m_135381_(IS_REGEN, false);
            else if (this.f_19853_ instanceof ServerLevel sl && this.regenAnimTicks % 4 == 0)
                sl.m_8767_(ParticleTypes.f_123785_, m_20185_(),
                    m_20186_() + this.f_19796_.m_188501_() * 9, m_20189_(), 3, 1.0, 0.2, 1.0, 0.05);
        }
    }

    // ── Tip ──────────────────────────────────────────────────────────────────
    @Override
    public MobType m_6336_() { return MobType.f_21641_; } // UNDEAD

    @Override
    public boolean m_5825_() { return true; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Bar and regen logic run only where f_46443_ is false. updateBossBar runs before
        // tickRegen, so a heal or the end of a window shows on the bar one tick later.
        if (!this.f_19853_.f_46443_) {
            updateBossBar();
            tickRegen();
        }
        // Runs on both sides, clearing the flag at the next counter divisible by 16.
        if (isAttacking && this.f_19797_ % 16 == 0)
            this.isAttacking = false;
    }

    @Override public void m_7380_(CompoundTag t) {
        super.m_7380_(t);
        // Only the cooldown is stored; regenAnimTicks is not, and starts at zero again after
        // loading.
        t.m_128405_("RegenCooldown", this.regenCooldown);
    }
    @Override public void m_7378_(CompoundTag t) {
        super.m_7378_(t);
        // A missing key keeps the field's initial value of REGEN_INTERVAL.
        if (t.m_128441_("RegenCooldown")) this.regenCooldown = t.m_128451_("RegenCooldown");
    }

    // ── Animasyonlar ─────────────────────────────────────────────────────────
    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController<>(this, "main", 4, this::predicate));
    }

    /**
     * Order of precedence: regen, then attack, then walk or idle.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Regen animasyonu → yüksek öncelik
        if (isRegenerating()) {
            event.getController().setAnimation(
                new AnimationBuilder().addAnimation("animation.rindamon.regen",
                    ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            // Returning from here means an attack that lands during a regen window shows no attack
            // clip.
            return PlayState.CONTINUE;
        }
        // Saldırı animasyonu
        if (isAttacking) {
            event.getController().setAnimation(
                new AnimationBuilder().addAnimation("animation.rindamon.attack",
                    ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            return PlayState.CONTINUE;
        }
        if (event.isMoving()) {
            event.getController().setAnimation(
                new AnimationBuilder().addAnimation("animation.rindamon.walk",
                    ILoopType.EDefaultLoopTypes.LOOP));
        } else {
            event.getController().setAnimation(
                new AnimationBuilder().addAnimation("animation.rindamon.idle",
                    ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() { return factory; }
}
