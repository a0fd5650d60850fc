// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;

public record AttributeModifier(UUID id, String name, double amount, Operation operation) {
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.putString("Name", name);
		tag.putDouble("Amount", amount);
		tag.m_128405_("Operation", operation.ordinal());
		// Writes the UUID as a string here; Minecraft stores it as an int array tag.
		tag.putString("UUID", id.toString());
		return tag;
	}

	public enum Operation { ADDITION }
}
