// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class Monster extends Mob {
	protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder m_33035_() {
		// Minecraft also adds follow range, speed and armor.
		return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22281_);
	}
}
