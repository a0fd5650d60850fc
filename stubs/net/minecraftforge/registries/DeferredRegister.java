// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
	private final ForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(ForgeRegistry<T> registry, String modid) {
		this.registry = registry; this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

	/**
	 * Duplicate names are not rejected, unlike Forge, which throws; the later entry overwrites the
	 * earlier in the registry.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put(object, supplier);
		return object;
	}

	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> {
			if (event.registry == registry) entries.forEach(this::add);
		});
	}

	private <I extends T> void add(RegistryObject<I> object, Supplier<? extends T> supplier) {
		object.bind(registry.register(object.getId(), (I) supplier.get()));
	}

	public static class RegisterEvent extends Event {
		private final ForgeRegistry<?> registry;

		public RegisterEvent(ForgeRegistry<?> registry) { this.registry = registry; }
	}
}
