// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public record AttributeSupplier(Map<Attribute, Double> values) {
	public static final Map<EntityType<?>, AttributeSupplier> DEFAULTS = new HashMap<>(Map.of(EntityType.PLAYER, Player.createAttributes().m_22265_()));

	public static Builder builder() { return new Builder(); }

	/**
	 * A missing attribute throws NullPointerException in this stub; Minecraft throws
	 * IllegalArgumentException.
	 */
	public double getValue(Attribute attribute) { return Objects.requireNonNull(values.get(attribute), "Can't find attribute " + attribute.name()); }

	public static class Builder {
		private final Map<Attribute, Double> values = new HashMap<>();

		public Builder add(Attribute attribute) { return m_22268_(attribute, attribute.defaultValue()); }

		public Builder m_22268_(Attribute attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public AttributeSupplier m_22265_() { return new AttributeSupplier(Map.copyOf(values)); }
	}
}
