// Stand-in for Minecraft's Text: literal or translated through the loaded mods' English lang files.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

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
		return String.format(lang().getOrDefault(key, key), strings);
	}

	private static synchronized Map<String, String> lang() {
		if (lang != null) return lang;
		lang = new HashMap<>();
		Gson gson = new Gson();
		try {
			for (URL mod : Collections.list(class_2561.class.getClassLoader().getResources("fabric.mod.json"))) {
				String id = gson.fromJson(new InputStreamReader(mod.openStream()), JsonObject.class).get("id").getAsString();
				URL file = class_2561.class.getResource("/assets/" + id + "/lang/en_us.json");
				if (file != null) gson.fromJson(new InputStreamReader(file.openStream()), JsonObject.class)
						.entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
			}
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
