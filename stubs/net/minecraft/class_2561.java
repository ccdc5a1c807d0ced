// Stand-in for Minecraft's Text: literal or translated through the mod's English lang file.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class class_2561 {
	private static Map<String, String> lang;
	public final String key;
	private final Object[] args;

	private class_2561(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, new Object[0]);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, null);
	}

	public String getString() {
		if (args == null) return key;
		Object[] strings = Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : String.valueOf(a)).toArray();
		// Only the mod's English lang file is read here; Minecraft translates with the selected
		// language from all loaded resources.
		return String.format(lang().getOrDefault(key, key), strings);
	}

	private static synchronized Map<String, String> lang() {
		if (lang != null) return lang;
		lang = new HashMap<>();
		String file = "/assets/" + FabricLoader.getInstance().getModId() + "/lang/en_us.json";
		try (InputStreamReader reader = new InputStreamReader(class_2561.class.getResourceAsStream(file))) {
			new Gson().fromJson(reader, JsonObject.class).entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return lang;
	}

	@Override
	public String toString() {
		return getString();
	}
}
