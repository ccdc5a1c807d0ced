// Stand-in for Minecraft's Ingredient: a tag or a list of items, its test and its recipe JSON.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.List;

public class class_1856 {
	private final class_6862 tag;
	private final List<class_1792> items;

	private class_1856(class_6862 tag, List<class_1792> items) {
		this.tag = tag;
		this.items = items;
	}

	public static class_1856 method_8106(class_6862 tag) {
		return new class_1856(tag, List.of());
	}

	public static class_1856 method_8091(class_1935... items) {
		return new class_1856(null, List.of(items).stream().map(class_1935::method_8389).toList());
	}

	public boolean method_8093(class_1799 stack) {
		return stack != null && (tag != null ? tag.members() : items).contains(stack.method_7909());
	}

	public JsonObject toJson() {
		// Writes only the first item; Minecraft writes an array for several items.
		return tag != null ? entry("tag", tag.id()) : entry("item", items.get(0));
	}

	private static JsonObject entry(String key, Object id) {
		JsonObject json = new JsonObject();
		json.addProperty(key, id.toString());
		return json;
	}
}
