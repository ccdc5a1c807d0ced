// Stand-in for Minecraft's ShapedRecipeJsonBuilder: a crafting_shaped recipe with its unlock criteria.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_2447 {
	private final class_7800 category;
	private final class_1792 output;
	private final JsonArray pattern = new JsonArray();
	private final JsonObject key = new JsonObject();
	private final Map<String, JsonObject> criteria = new LinkedHashMap<>();

	private class_2447(class_7800 category, class_1792 output) {
		this.category = category;
		this.output = output;
	}

	public static class_2447 method_10437(class_7800 category, class_1935 output) {
		return new class_2447(category, output.method_8389());
	}

	public class_2447 method_10439(String row) {
		pattern.add(row);
		return this;
	}

	public class_2447 method_10434(Character symbol, class_1935 item) {
		return method_10428(symbol, class_1856.method_8091(item));
	}

	public class_2447 method_10428(Character symbol, class_1856 ingredient) {
		key.add(symbol.toString(), ingredient.toJson());
		return this;
	}

	public class_2447 method_10429(String name, JsonObject criterion) {
		criteria.put(name, criterion);
		return this;
	}

	/**
	 * Nothing is validated here; Minecraft throws when criteria are missing or pattern and key
	 * symbols don't match, and also writes an unlock advancement.
	 */
	public void method_10431(Consumer<class_2444> exporter) {
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:crafting_shaped");
		json.addProperty("category", category.craftingCategory);
		json.add("key", key);
		json.add("pattern", pattern);
		json.add("result", class_1856.method_8091(output).toJson());
		exporter.accept(new class_2444(class_7923.field_41178.method_10221(output), category, json, criteria));
	}
}
