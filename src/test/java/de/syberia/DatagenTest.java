/*
 * Runs the mod's fabric-datagen entrypoint into a temporary folder and checks the exact list of
 * files it writes. It then compares a sample of their contents. Finally it requires every
 * generated file to match its committed copy under src/main/generated.
 */
package de.syberia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatagenTest {
	@Test
	void datagenWritesModelsRecipesAndAdvancementsAsCommitted(@TempDir Path out) throws Exception {
		TestGame.start();
		// The mod id given here is what the recipe provider uses for the data folder and for the
		// recipe ids inside the advancements.
		FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(out, "exchange-wands"));
		// Every registered datagen entrypoint adds its providers to this one generator before
		// run() writes anything.
		FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(e -> e.onInitializeDataGenerator(generator));
		generator.run();
		List<String> files;
		try (Stream<Path> walk = Files.walk(out)) {
			// The relative paths are sorted so that the comparison below does not depend on the
			// order in which the folder is walked.
			files = walk.filter(Files::isRegularFile).map(f -> out.relativize(f).toString()).sorted().toList();
		}
		List<String> wands = Stream.of("wooden", "stone", "iron", "golden", "diamond", "netherite").map(t -> t + "_exchange_wand").toList();
		// Each wand gets exactly three files (a model, a recipe and a tools advancement), so 6
		// wands give 18 paths; any extra or missing file fails here.
		assertEquals(Stream.of("assets/exchange-wands/models/item/", "data/exchange-wands/advancements/recipes/tools/", "data/exchange-wands/recipes/")
				.flatMap(dir -> wands.stream().map(w -> dir + w + ".json")).sorted().toList(), files);
		for (String wand : wands) {
			assertEquals("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"exchange-wands:item/" + wand + "\"}}",
					Files.readString(out.resolve("assets/exchange-wands/models/item/" + wand + ".json")));
			// Only the netherite wand is made by smithing; the other five wands use shaped
			// crafting.
			assertTrue(Files.readString(out.resolve("data/exchange-wands/recipes/" + wand + ".json")).contains(wand.startsWith("netherite")
					? "smithing_transform" : "crafting_shaped"));
		}
		// The wooden wand has sticks along the diagonal, a plank from the planks tag beside the
		// upper stick and an ender pearl at the top right; the text must match byte for byte.
		assertEquals("{\"type\":\"minecraft:crafting_shaped\",\"category\":\"equipment\",\"key\":{\"E\":{\"item\":\"minecraft:ender_pearl\"},"
				+ "\"S\":{\"item\":\"minecraft:stick\"},\"P\":{\"tag\":\"minecraft:planks\"}},\"pattern\":[\" PE\",\" SP\",\"S  \"],"
				+ "\"result\":{\"item\":\"exchange-wands:wooden_exchange_wand\"}}", Files.readString(out.resolve("data/exchange-wands/recipes/wooden_exchange_wand.json")));
		// The netherite wand upgrades the diamond wand using the upgrade template and one
		// netherite ingot.
		assertEquals("{\"type\":\"minecraft:smithing_transform\",\"template\":{\"item\":\"minecraft:netherite_upgrade_smithing_template\"},"
				+ "\"base\":{\"item\":\"exchange-wands:diamond_exchange_wand\"},\"addition\":{\"item\":\"minecraft:netherite_ingot\"},"
				+ "\"result\":{\"item\":\"exchange-wands:netherite_exchange_wand\"}}", Files.readString(out.resolve("data/exchange-wands/recipes/netherite_exchange_wand.json")));
		// Both criteria sit in one inner requirements array, so holding a stick or already having
		// the recipe is enough to unlock it.
		assertEquals("{\"parent\":\"minecraft:recipes/root\",\"criteria\":{\"has_stick\":{\"conditions\":{\"items\":[{\"items\":[\"minecraft:stick\"]}]},"
				+ "\"trigger\":\"minecraft:inventory_changed\"},\"has_the_recipe\":{\"conditions\":{\"recipe\":\"exchange-wands:wooden_exchange_wand\"},"
				+ "\"trigger\":\"minecraft:recipe_unlocked\"}},\"requirements\":[[\"has_stick\",\"has_the_recipe\"]],\"rewards\":{\"recipes\":"
				+ "[\"exchange-wands:wooden_exchange_wand\"]}}", Files.readString(out.resolve("data/exchange-wands/advancements/recipes/tools/wooden_exchange_wand.json")));
		// basedir must be set as a system property by the build; changing a provider without
		// regenerating src/main/generated fails here.
		for (String file : files) {
			assertEquals(Files.readString(Path.of(System.getProperty("basedir"), "src/main/generated", file)), Files.readString(out.resolve(file)), file);
		}
	}
}
