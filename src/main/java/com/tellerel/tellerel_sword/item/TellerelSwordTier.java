/*
 * Supplies fixed Tier values to a sword: durability and harvest level as given, mining speed 1.0,
 * enchantability 22, an empty repair ingredient, and a damage bonus derived in the constructor.
 */
package com.tellerel.tellerel_sword.item;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class TellerelSwordTier implements Tier {
    private final int level;
    private final int durability;
    private final float attackDamageBonus;

    /**
     * For example, a total damage of 8.0 is stored as a bonus of 7.0.
     */
    public TellerelSwordTier(int level, int durability, float totalAttackDamage) {
        this.level = level;
        this.durability = durability;
        // attackDamageBonus is defined as total damage minus vanilla base (1.0)
        this.attackDamageBonus = totalAttackDamage - 1.0F;
    }

    @Override
    public int m_6609_() {
        return durability;
    }

    @Override
    public float m_6624_() {
        return 1.0F; // standard mining speed
    }

    @Override
    public float m_6631_() {
        return attackDamageBonus;
    }

    @Override
    public int m_6604_() {
        return level; // harvest level
    }

    @Override
    public int m_6601_() {
        return 22; // enchantability
    }

    @Override
    public Ingredient m_6282_() {
        return Ingredient.f_43901_; // no repair material
    }
}
