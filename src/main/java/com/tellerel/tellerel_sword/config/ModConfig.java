/*
 * Builds a Forge config spec in a static initializer, placing every option under a "general"
 * section. Each option is published as a static handle that other code reads with get(). The
 * declared range of each value is enforced by Forge when the config is loaded against SPEC. SPEC
 * is assigned only at the end of the static block, after every option has been defined on the same
 * builder.
 */
package com.tellerel.tellerel_sword.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {

    public static final ForgeConfigSpec SPEC;

    // ── General ──────────────────────────────────────────────────────────────
    public static final ForgeConfigSpec.IntValue     AOE_RANGE;
    /**
     * Integer percent from 0 to 100; TellerelJeiPlugin reads it to fill the chance line of its JEI
     * loot entry.
     */
    public static final ForgeConfigSpec.IntValue     LOOT_TABLE_SALENT_INGOT;
    public static final ForgeConfigSpec.IntValue     TIER_MAX;
    /**
     * By the formula in its comment, the defaults give tier 3 a damage of 25 * 1.1^2 = 30.25, and
     * a ratio of 1.0 keeps the same damage at every tier.
     */
    public static final ForgeConfigSpec.DoubleValue  DAMAGE_RATIO_TIER;
    public static final ForgeConfigSpec.DoubleValue  SWORD_BASE_DAMAGE;
    public static final ForgeConfigSpec.IntValue     SWORD_DURABILITY;
    public static final ForgeConfigSpec.IntValue     AOE_CAST_DELAY_TICKS;
    public static final ForgeConfigSpec.IntValue     AOE_COOLDOWN_TICKS;
    public static final ForgeConfigSpec.IntValue     FORGE_INGOT_COST;
    public static final ForgeConfigSpec.EnumValue<ForgeCostItem> FORGE_INGOT_COST_ITEM;
    public static final ForgeConfigSpec.BooleanValue FORGE_SLOWNESS_ENABLED;

    /**
     * Values stored by constant name in the config file, so renaming INGOT or BLOCK changes the
     * text an existing file must hold.
     */
    public enum ForgeCostItem { INGOT, BLOCK }

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();

        // Opens the section that every option below belongs to; it must be matched by the pop
        // before build.
        b.push("general");

        // The range of 1 to 99 makes the widest area, by the comment's rule, 99x99x3.
        AOE_RANGE = b
                .comment("Width/depth (in blocks) of the AOE area triggered by the Tellerel Sword's right-click ability.",
                         "The area is centered on the player (e.g. 9 = a 9x9 area, 4 blocks each side of the player).",
                         "The height is always fixed at 3 blocks, regardless of this value (e.g. aoe_range=9 -> 9x9x3, aoe_range=1 -> 1x1x3).",
                         "Default aoe range = 9")
                .defineInRange("aoe_range", 9, 1, 99);

        LOOT_TABLE_SALENT_INGOT = b
                .comment("Chance (in percent) of finding a Salent Ingot in an End City Treasure chest.",
                         "0 disables this loot entry entirely.",
                         "Default loot table salent ingot = 1 (1%) / 0 = disable")
                .defineInRange("loot_table_salent_ingot", 1, 0, 100);

        TIER_MAX = b
                .comment("Maximum tier the Tellerel Sword can be upgraded to at the Tellerel Forge.",
                         "Default maximum tier = 100")
                .defineInRange("tier_max", 100, 1, 100_000);

        DAMAGE_RATIO_TIER = b
                .comment("Damage multiplier applied per tier (compounded). Tier damage = base_damage * ratio^(tier-1).",
                         "Default damage ratio tier = 1.1")
                .defineInRange("damage_ratio_tier", 1.1, 1.0, 10.0);

        SWORD_BASE_DAMAGE = b
                .comment("Base damage of the Tellerel Sword at tier 1 (before the player's base 1.0 unarmed damage is added).",
                         "Default sword base damage = 25")
                .defineInRange("sword_base_damage", 25.0, 1.0, 1_000_000.0);

        SWORD_DURABILITY = b
                .comment("Durability of the Tellerel Sword, identical for every tier.",
                         "Default sword durability = 2565")
                .defineInRange("sword_durability", 2565, 1, 1_000_000);

        // A minimum of 0 allows no delay; the maximum of 72,000 ticks is one hour at 20 ticks per
        // second.
        AOE_CAST_DELAY_TICKS = b
                .comment("Delay (in ticks, 20 ticks = 1 second) between the right-click and the AOE's damage/particles landing.",
                         "Default aoe cast delay ticks = 20 (1 second)")
                .defineInRange("aoe_cast_delay_ticks", 20, 0, 72_000);

        // Unlike the cast delay, the minimum is 1, so the configured recharge is never shorter
        // than one tick.
        AOE_COOLDOWN_TICKS = b
                .comment("Recharge duration (in ticks, 20 ticks = 1 second) after the AOE lands, before it can be used again.",
                         "This is the duration shown by the charge bar.",
                         "Default aoe cooldown ticks = 600 (30 seconds)")
                .defineInRange("aoe_cooldown_ticks", 600, 1, 72_000);

        FORGE_INGOT_COST = b
                .comment("How many items (see forge_ingot_cost_item below) are consumed by the Tellerel Forge per tier upgrade.",
                         "Default forge ingot cost = 1")
                .defineInRange("forge_ingot_cost", 1, 1, 1_000_000);

        // The default of INGOT means the Salent Ingot is consumed unless the config selects BLOCK.
        FORGE_INGOT_COST_ITEM = b
                .comment("Which item the Tellerel Forge's upgrade slot accepts and consumes: INGOT (Salent Ingot) or BLOCK (Salent Block).",
                         "Default forge ingot cost item = INGOT")
                .defineEnum("forge_ingot_cost_item", ForgeCostItem.INGOT);

        FORGE_SLOWNESS_ENABLED = b
                .comment("Whether carrying the Tellerel Forge block in the inventory applies Slowness II to the player.",
                         "Default forge slowness enabled = true")
                .define("forge_slowness_enabled", true);

        // Closes the general section opened by push.
        b.pop();

        // Built last so the spec contains every option defined above.
        SPEC = b.build();
    }

    /**
     * Private constructor, since the class only holds static handles and the spec.
     */
    private ModConfig() {}
}
