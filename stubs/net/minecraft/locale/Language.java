// Stand-in for Minecraft.
package net.minecraft.locale;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public final class Language {
	/**
	 * Only this key is built in until load is called; Minecraft loads every language file from
	 * resources.
	 */
	private static final Map<String, String> TRANSLATIONS = new HashMap<>(Map.of("container.inventory", "Inventory"));

	public static void load(String namespace) {
		JsonObject lang = readJson("assets/" + namespace + "/lang/en_us.json");
		if (lang != null) lang.entrySet().forEach(e -> TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
	}

	public static String getOrDefault(String key) { return TRANSLATIONS.getOrDefault(key, key); }

	public static JsonObject readJson(String resource) {
		try (InputStream in = Language.class.getClassLoader().getResourceAsStream(resource)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
