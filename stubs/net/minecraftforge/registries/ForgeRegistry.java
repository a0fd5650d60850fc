// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
	private final ResourceLocation name;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
	ForgeRegistry(ResourceLocation name) { this.name = name; }
	public ResourceLocation getRegistryName() { return name; }

	/**
	 * Overwrites a repeated key silently, where Forge throws.
	 */
	public <T extends V> T register(ResourceLocation key, T value) {
		entries.put(key, value);
		keys.put(value, key);
		return value;
	}

	public V getValue(ResourceLocation key) { return entries.get(key); }

	public ResourceLocation getKey(V value) { return keys.get(value); }
	public Collection<V> getValues() { return entries.values(); }
	public Map<ResourceLocation, V> getEntries() { return entries; }
}
