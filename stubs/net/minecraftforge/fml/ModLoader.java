// Stand-in for FML's loader.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.locale.Language;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;

public final class ModLoader {
	private static final List<Class<?>> CLASSES = new ArrayList<>();
	private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();

	public static void load(Path configDir, Dist dist) {
		if (!MOD_BUSES.isEmpty()) { loadConfigs(configDir); return; }
		FMLEnvironment.dist = dist;
		Set<String> declared = new HashSet<>();
		try {
			for (URL modsToml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				Config toml = new TomlParser().parse(modsToml);
				for (Config mod : toml.<List<Config>>get("mods")) declared.add(mod.get("modId"));
				Path root = Path.of(modsToml.toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
						String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
						CLASSES.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
					}
				}
			}
			ModLoadingContext context = ModLoadingContext.get();
			for (Class<?> type : CLASSES) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod == null) continue;
				if (!declared.contains(mod.value())) throw new IllegalStateException("Mod " + mod.value() + " is not declared in a mods.toml");
				IEventBus bus = new EventBus();
				MOD_BUSES.put(mod.value(), bus);
				context.activeNamespace = mod.value();
				context.modEventBus = bus;
				type.getConstructor().newInstance();
			}
		} catch (IOException | ReflectiveOperationException | URISyntaxException e) { throw new IllegalStateException("Mod loading failed", e); }
		for (Class<?> type : CLASSES) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber == null || !Arrays.asList(subscriber.value()).contains(dist)) continue;
			(subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE ? MinecraftForge.EVENT_BUS : MOD_BUSES.get(subscriber.modid())).register(type);
		}
		loadConfigs(configDir);
		MOD_BUSES.keySet().forEach(Language::load);
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL) postToMods(new DeferredRegister.RegisterEvent(registry));
		postToMods(new EntityAttributeCreationEvent());
		if (dist == Dist.CLIENT) {
			postToMods(new FMLClientSetupEvent());
			postToMods(new RegisterGuiOverlaysEvent());
		}
	}

	public static void loadConfigs(Path configDir) {
		for (ModConfig config : ModLoadingContext.get().configs) {
			// Only common configs load in this stub; FML also loads client and server ones.
			if (config.type() == ModConfig.Type.COMMON) config.spec().load(configDir.resolve(config.modId() + "-common.toml"));
		}
	}

	public static List<Class<?>> classes() { return CLASSES; }

	private static void postToMods(Event event) {
		ModLoadingContext context = ModLoadingContext.get();
		MOD_BUSES.forEach((modId, bus) -> {
			context.activeNamespace = modId;
			context.modEventBus = bus;
			bus.post(event);
		});
	}
}
