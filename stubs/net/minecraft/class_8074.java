// Stand-in for Minecraft's SmithingTransformRecipeJsonBuilder: a smithing_transform recipe with its unlock criteria.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Exporting with no criteria goes through here, unlike Minecraft, which throws an
 * IllegalStateException when no unlock criterion was added.
 */
public class class_8074 {
	private final class_7800 category;
	private final JsonObject json = new JsonObject();
	private final Map<String, JsonObject> criteria = new LinkedHashMap<>();

	private class_8074(class_7800 category) {
		this.category = category;
	}

	public static class_8074 method_48535(class_1856 template, class_1856 base, class_1856 addition, class_7800 category, class_1792 result) {
		class_8074 builder = new class_8074(category);
		builder.json.addProperty("type", "minecraft:smithing_transform");
		builder.json.add("template", template.toJson());
		builder.json.add("base", base.toJson());
		builder.json.add("addition", addition.toJson());
		builder.json.add("result", class_1856.method_8091(result).toJson());
		return builder;
	}

	public class_8074 method_48536(String name, JsonObject criterion) {
		criteria.put(name, criterion);
		return this;
	}

	public void method_48537(Consumer<class_2444> exporter, class_2960 id) {
		exporter.accept(new class_2444(id, category, json, criteria));
	}
}
