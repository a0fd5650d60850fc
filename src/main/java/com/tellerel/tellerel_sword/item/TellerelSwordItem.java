/*
 * Defines a sword whose tier is stored in the stack's NBT and clamped from 1 to the configured
 * maximum; the tier sets its attack damage, display name and tooltip, while durability stays fixed
 * by config. Right-clicking stores a next-use game time on the stack that locks it for the cast
 * delay plus the cooldown, plays a sound on the server and queues castAoe through
 * ModEvents.scheduleDelayed. When that task runs, castAoe damages every living entity in a box
 * around the player, wears the stack by one point if anything was hit, and spawns ring, burst and
 * per-target particles.
 */
package com.tellerel.tellerel_sword.item;

import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.event.ModEvents;
import com.tellerel.tellerel_sword.registry.ModCreativeTabs;
import com.tellerel.tellerel_sword.registry.ModSounds;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class TellerelSwordItem extends SwordItem {
    // --- Config-driven helpers ---
    // NBT key for storing the sword tier
    public static final String TAG_TIER = "TellerelTier";
    private static final UUID DAMAGE_MODIFIER_UUID = UUID.fromString("3f3a1d7a-9b2e-4d33-8a4e-6c5a0d9f2b11");

    public TellerelSwordItem(TellerelSwordTier baseTier) {
        super(baseTier, 0, -2.4F, new Item.Properties().m_41487_(1).m_41491_(ModCreativeTabs.TELLEREL_SWORD_TAB));
    }

    public static int getMaxTier() {
        return ModConfig.TIER_MAX.get();
    }

    public static double getAoeRadius() {
        int range = ModConfig.AOE_RANGE.get();
        // The configured range is a full width that includes the centre: range 5 gives a radius of
        // 2.0, range 4 gives 1.5 and range 1 gives 0.
        return (range - 1) / 2.0;
    }

    public static double getDamageForTier(int tier) {
        // Uses the configured base damage and damage ratio
        double baseDamage = ModConfig.SWORD_BASE_DAMAGE.get();
        double ratio = ModConfig.DAMAGE_RATIO_TIER.get();
        // Damage grows geometrically: a base of 8 and a ratio of 1.5 give 8 at tier 1, 12 at tier
        // 2 and 18 at tier 3.
        return baseDamage * Math.pow(ratio, tier - 1);
    }

    public static int getDurabilityForTier(int tier) {
        // Durability does not scale with tier
        return ModConfig.SWORD_DURABILITY.get();
    }

    public static int getTier(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_(TAG_TIER)) return 1;
        // A missing tag reads as tier 1, and stored values outside the range from 1 to the
        // configured maximum are clamped on read, so lowering the maximum caps old stacks without
        // rewriting their NBT.
        return Math.max(1, Math.min(getMaxTier(), tag.m_128451_(TAG_TIER)));
    }

    public static void setTier(ItemStack stack, int tier) {
        int clamped = Math.max(1, Math.min(getMaxTier(), tier));
        var nbtTag = stack.m_41784_();
        nbtTag.m_128405_(TAG_TIER, clamped);
        // Avoid duplicating vanilla modifiers across recalculations
        nbtTag.m_128473_("AttributeModifiers");

        // Apply a stable attack damage modifier based on our tier using a fixed UUID
        double fullDamage = getDamageForTier(clamped);
        // The modifier adds the whole tier damage, for example 18 at tier 3 with the numbers
        // above, and the fixed UUID makes it the same modifier on every recalculation.
        var modifier = new AttributeModifier(
                DAMAGE_MODIFIER_UUID,
                "tellerel_sword_tier_bonus",
                fullDamage,
                AttributeModifier.Operation.ADDITION
        );
        stack.m_41643_(Attributes.f_22281_, modifier, EquipmentSlot.MAINHAND);
        // The speed modifier has to be added again because the modifier list was removed above; it
        // repeats the -2.4 passed to the constructor.
        stack.m_41643_(Attributes.f_22283_, new AttributeModifier(UUID.fromString("FA233E1C-4180-4865-B01B-BA4AB0AE6D4D"),
                "Weapon modifier", -2.4D, AttributeModifier.Operation.ADDITION), EquipmentSlot.MAINHAND);
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // Every tier gets the same configured durability, so the tier lookup does not change the
        // result.
        return getDurabilityForTier(getTier(stack));
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // Append a numeric tier indicator to the default item name
        MutableComponent base = Component.m_237115_(this.m_5671_(stack));
        // The result is the default name followed by a space and a gold suffix such as "[Tier 3]".
        return base.m_130946_(" ").m_7220_(
                Component.m_237113_("[Tier " + getTier(stack) + "]")
                        .m_130940_(ChatFormatting.GOLD)
        );
    }

    // Tooltip showing the current tier
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        int tier = getTier(stack);
        tooltip.add(Component.m_237110_("tooltip.tellerel_sword.tier", tier, getMaxTier())
                .m_130940_(ChatFormatting.GRAY));
    }

    public static int getCastDelayTicks() { return ModConfig.AOE_CAST_DELAY_TICKS.get(); }
    public static int getAoeCooldownTicks() { return ModConfig.AOE_COOLDOWN_TICKS.get(); }
    /**
     * With a 20-tick delay and a 100-tick cooldown, the stack is locked for 120 ticks from the
     * click.
     */
    public static int getTotalLockTicks() { return getCastDelayTicks() + getAoeCooldownTicks(); }

    public static final String TAG_NEXT_USE = "TellerelNextUse";

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        long now = level.m_46467_();
        long nextUse = stack.m_41784_().m_128454_(TAG_NEXT_USE);
        if (now < nextUse) {
            return InteractionResultHolder.m_19100_(stack); // em cooldown
        }

        // Lock for the total time (delay + cooldown)
        stack.m_41784_().m_128356_(TAG_NEXT_USE, now + getTotalLockTicks());

        // The lock is written before this side check, so both client and server refuse a second
        // click; only the server plays the sound and queues the attack.
        if (!level.f_46443_) {
            ServerLevel serverLevel = (ServerLevel) level;
            serverLevel.m_5594_(null, player.m_20183_(), ModSounds.TELLEREL_BLAST.get(), SoundSource.PLAYERS, 1.0F, 1.0F);

            // Apply the area attack after the cast delay
            ModEvents.scheduleDelayed(getCastDelayTicks(), () -> {
                // The player is checked again when the task fires, because the player's state can
                // change during the delay; the captured stack is the one that was held at the
                // click.
                if (player.m_6084_() && !player.m_213877_()) {
                    castAoe(serverLevel, player, stack);
                }
            });
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    private void castAoe(ServerLevel level, Player player, ItemStack stack) {
        double baseDamage = getDamageForTier(getTier(stack));
        double aoeRadius = getAoeRadius();
        AABB box = player.m_20191_().m_82377_(aoeRadius, 1.5D, aoeRadius); // leve altura
        // The box reaches aoeRadius horizontally and 1.5 vertically beyond the player's own
        // bounding box, and the caster is excluded from the targets.
        List<LivingEntity> targets = level.m_6443_(LivingEntity.class, box, e -> e != player && e.m_6084_());
        DamageSource source = DamageSource.m_19344_(player);

        int fireAspectLevel = EnchantmentHelper.m_44914_(player);

        for (LivingEntity target : targets) {
            float enchantBonus = EnchantmentHelper.m_44833_(stack, target.m_6336_());
            // Each target takes the tier damage plus the stack's enchantment bonus for that
            // target's type.
            target.m_6469_(source, (float) baseDamage + enchantBonus);
            if (fireAspectLevel > 0) {
                target.m_20254_(fireAspectLevel * 4);
            }
        }

        if (!targets.isEmpty()) {
            // Wear is one point per cast that hits anything, regardless of how many targets were
            // hit.
            stack.m_41622_(1, player, p -> p.m_21190_(InteractionHand.MAIN_HAND));
        }

        spawnAoeParticles(level, player, targets);
    }

    // --- Visuals ---
    private void spawnAoeParticles(ServerLevel level, Player player, List<LivingEntity> targets) {
        ParticleOptions particle = ParticleTypes.f_123798_;
        double aoeRadius = getAoeRadius();

        double cx = player.m_20185_();
        double cy = player.m_20186_() + 0.1D;
        double cz = player.m_20189_();

        int points = 24;
        for (int i = 0; i < points; i++) {
            // The 24 points step by 15 degrees around a circle of radius aoeRadius just above the
            // player's feet; a radius of 0 stacks them all on the centre.
            double angle = 2.0D * Math.PI * i / points;
            double px = cx + Math.cos(angle) * aoeRadius;
            double pz = cz + Math.sin(angle) * aoeRadius;
            level.m_8767_(particle, px, cy, pz, 1, 0, 0.05D, 0.00D, 0.01D);
        }

        level.m_8767_(particle, cx, cy + 0.8D, cz, 14, 0.4D, 0.4D, 0.4D, 0.2D);

        for (LivingEntity target : targets) {
            level.m_8767_(particle, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_(),
                    6, 0.3D, 0.3D, 0.3D, 0.15D);
        }
    }
}
