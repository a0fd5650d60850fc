// Stand-in for Forge.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	/**
	 * Only reads the file; Forge also writes back defaults for missing or invalid entries.
	 */
	public void load(Path file) {
		Config config = Config.inMemory();
		if (Files.exists(file)) {
			try (Reader reader = Files.newBufferedReader(file)) {
				config = new TomlParser().parse(reader);
			} catch (IOException e) { throw new UncheckedIOException(e); }
		}
		for (ConfigValue<?> value : values) value.load(config.get(value.path));
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		public Builder push(String name) { path.add(name); return this; }
		public Builder pop() { path.remove(path.size() - 1); return this; }
		/**
		 * Comments are dropped here, unlike Forge, which writes them into the file.
		 */
		public Builder comment(String... lines) { return this; }

		private <T, V extends ConfigValue<T>> V add(V value, String name, T def, Function<Object, T> parser) {
			value.path.addAll(path);
			value.path.add(name);
			value.defaultValue = def;
			value.parser = raw -> raw == null ? null : parser.apply(raw);
			values.add(value);
			return value;
		}

		public IntValue defineInRange(String name, int def, int min, int max) {
			return add(new IntValue(), name, def, raw -> (raw instanceof Integer || raw instanceof Long) && ((Number) raw).longValue() >= min
					&& ((Number) raw).longValue() <= max ? ((Number) raw).intValue() : null);
		}

		public DoubleValue defineInRange(String name, double def, double min, double max) {
			return add(new DoubleValue(), name, def, raw -> raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null);
		}

		public <E extends Enum<E>> EnumValue<E> defineEnum(String name, E def) {
			return add(new EnumValue<>(), name, def, raw -> Arrays.stream(def.getDeclaringClass().getEnumConstants())
					.filter(e -> e.name().equalsIgnoreCase(raw.toString())).findFirst().orElse(null));
		}

		public BooleanValue define(String name, boolean def) { return add(new BooleanValue(), name, def, raw -> raw instanceof Boolean b ? b : null); }

		public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
	}

	public static class ConfigValue<T> {
		final List<String> path = new ArrayList<>();
		T defaultValue;
		Function<Object, T> parser;
		private T value;

		void load(Object raw) { value = Objects.requireNonNullElse(parser.apply(raw), defaultValue); }

		public T get() {
			if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}

		public void set(T value) { this.value = value; }
	}

	public static class IntValue extends ConfigValue<Integer> {}

	public static class DoubleValue extends ConfigValue<Double> {}

	public static class EnumValue<E extends Enum<E>> extends ConfigValue<E> {}

	public static class BooleanValue extends ConfigValue<Boolean> {}
}
