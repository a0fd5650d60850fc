// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private T value;
	RegistryObject(ResourceLocation id) { this.id = id; }
	void bind(T value) { this.value = value; }
	public ResourceLocation getId() { return id; }

	/**
	 * Returns null before binding; Forge throws.
	 */
	public T get() { return value; }
}
