// Stand-in for Fabric API's FabricRecipeProvider: writes a mod's recipes and the advancements that unlock them.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1935;
import net.minecraft.class_2444;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

/**
 * Here run() works synchronously, while Fabric's recipe provider returns a future from its run.
 */
public abstract class FabricRecipeProvider implements FabricDataGenerator.Provider {
	private final FabricDataOutput output;

	public FabricRecipeProvider(FabricDataOutput output) {
		this.output = output;
	}

	public abstract void method_10419(Consumer<class_2444> exporter);

	/** Criterion: the player has this item. */
	public static JsonObject method_10426(class_1935 item) {
		JsonArray items = new JsonArray();
		items.add(class_7923.field_41178.method_10221(item.method_8389()).toString());
		JsonObject predicate = new JsonObject();
		predicate.add("items", items);
		return inventoryChanged(predicate);
	}

	/** Criterion: the player has an item of this tag. */
	public static JsonObject method_10420(class_6862 tag) {
		JsonObject predicate = new JsonObject();
		predicate.addProperty("tag", tag.id().toString());
		return inventoryChanged(predicate);
	}

	public static String method_36450(class_1935 item) {
		return class_7923.field_41178.method_10221(item.method_8389()).path();
	}

	private static JsonObject inventoryChanged(JsonObject predicate) {
		JsonArray items = new JsonArray();
		items.add(predicate);
		JsonObject conditions = new JsonObject();
		conditions.add("items", items);
		return criterion("minecraft:inventory_changed", conditions);
	}

	private static JsonObject criterion(String trigger, JsonObject conditions) {
		JsonObject criterion = new JsonObject();
		criterion.add("conditions", conditions);
		criterion.addProperty("trigger", trigger);
		return criterion;
	}

	/** Writes each exported recipe under the mod's namespace, with the advancement that unlocks it. */
	@Override
	public void run() {
		// A recipe exported twice here is written again over the first copy, whereas the game's
		// recipe provider throws on a duplicate recipe id.
		method_10419(recipe -> {
			String path = recipe.id().path();
			String id = output.modId() + ":" + path;
			output.write("data/" + output.modId() + "/recipes/" + path + ".json", recipe.json());
			JsonObject criteria = new JsonObject();
			JsonArray requirements = new JsonArray();
			recipe.criteria().forEach((name, criterion) -> {
				criteria.add(name, criterion);
				requirements.add(name);
			});
			JsonObject hasRecipe = new JsonObject();
			hasRecipe.addProperty("recipe", id);
			criteria.add("has_the_recipe", criterion("minecraft:recipe_unlocked", hasRecipe));
			requirements.add("has_the_recipe");
			JsonArray anyOf = new JsonArray();
			anyOf.add(requirements);
			JsonArray recipes = new JsonArray();
			recipes.add(id);
			JsonObject rewards = new JsonObject();
			rewards.add("recipes", recipes);
			JsonObject advancement = new JsonObject();
			advancement.addProperty("parent", "minecraft:recipes/root");
			advancement.add("criteria", criteria);
			advancement.add("requirements", anyOf);
			advancement.add("rewards", rewards);
			output.write("data/" + output.modId() + "/advancements/recipes/" + recipe.category().folder + "/" + path + ".json", advancement);
		});
	}
}
