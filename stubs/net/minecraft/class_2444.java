// Stand-in for Minecraft's RecipeJsonProvider: a recipe's id, category, JSON and unlock criteria.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.Map;

public record class_2444(class_2960 id, class_7800 category, JsonObject json, Map<String, JsonObject> criteria) {
}
