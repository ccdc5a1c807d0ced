/*
 * Tests the JSON config file and the Mod Menu config screen against the default values. Before and
 * after each test the game is started, the file is deleted and load() writes fresh defaults. The
 * first test shows that load() reads hand edits, and that malformed or empty files are reset to
 * defaults. The second test shows what the screen lists, and that it refuses out-of-range limits
 * without saving anything. It also shows that a valid save writes every entry, returns the parent
 * screen and leaves ModConfig.DEFAULTS unchanged.
 */
package de.syberia;

import static de.syberia.TestGame.CONFIG;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.terraformersmc.modmenu.api.ModMenuApi;

import de.syberia.config.ModConfig;

import java.nio.file.Files;
import java.util.stream.Collectors;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntry;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigTest {
	/**
	 * This is the compact Gson form in ModConfig's field order, so comparisons go through file()
	 * or toJson to get the same compact form.
	 */
	static final String DEFAULTS = "{\"woodenMaxExchanges\":32,\"stoneMaxExchanges\":64,\"ironMaxExchanges\":128,\"goldMaxExchanges\":256,"
			+ "\"diamondMaxExchanges\":512,\"netheriteMaxExchanges\":1024,\"enableParticles\":true,\"enableSounds\":true,\"showActionBarMessages\":true,\"allowBedrock\":false}";

	/**
	 * Running both before and after each test stops one test's edits to the file or to INSTANCE
	 * from reaching the next; deleting the file first makes load() write defaults.
	 */
	@BeforeEach
	@AfterEach
	void defaults() throws Exception {
		TestGame.start();
		Files.deleteIfExists(CONFIG);
		ModConfig.load();
	}

	/**
	 * Reparses the file and serialises it again compactly, so the file's pretty-printing
	 * whitespace does not affect comparisons with DEFAULTS.
	 */
	static String file() throws Exception {
		return new Gson().fromJson(Files.readString(CONFIG), JsonObject.class).toString();
	}

	@Test
	void fileHoldsDefaultsTakesHandEditsAndReplacesMalformedOrEmptyOnes() throws Exception {
		assertEquals(DEFAULTS, file());
		// The file is pretty-printed with a space after each colon, so these patterns match it; ":
		// 32" occurs only for woodenMaxExchanges.
		Files.writeString(CONFIG, Files.readString(CONFIG).replace(": 32", ": 5").replace("\"enableSounds\": true", "\"enableSounds\": false"));
		ModConfig.load();
		// The compact form has no space after the colon, hence ":32" here.
		assertEquals(DEFAULTS.replace(":32", ":5").replace("Sounds\":true", "Sounds\":false"), new Gson().toJson(ModConfig.INSTANCE));
		// A truncated object and an empty file both make load() fall back to defaults and rewrite
		// the file with them.
		for (String malformed : new String[] {"{\"woodenMaxExchanges\": ", ""}) {
			Files.writeString(CONFIG, malformed);
			ModConfig.load();
			assertEquals(DEFAULTS, new Gson().toJson(ModConfig.INSTANCE));
			assertEquals(DEFAULTS, file());
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void screenShowsSavesRefusesAndResets() throws Exception {
		// This is set in memory only, so the screen shows 100 as the current value against a
		// default of 128 while the file still holds 128.
		ModConfig.INSTANCE.ironMaxExchanges = 100;
		class_437 parent = new class_437();
		// The screen is found through the modmenu entrypoint; the ConfigBuilder.Screen it returns
		// exposes its title and categories for inspection.
		var screen = (ConfigBuilder.Screen) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0)
				.getModConfigScreenFactory().create(parent);
		// Each entry prints as title, current value, slash, default; the four general toggles come
		// first, then the six wand limits.
		assertEquals("Exchange Wands: General [Enable particles true/true, Enable sounds true/true, Show action bar messages true/true, "
				+ "Allow exchanging bedrock false/false]; Wands [Wooden wand limit 32/32, Stone wand limit 64/64, Iron wand limit 100/128, "
				+ "Golden wand limit 256/256, Diamond wand limit 512/512, Netherite wand limit 1024/1024]", screen.title + ": "
				+ screen.categories.stream().map(c -> c.title + " " + c.entries.stream().map(e -> e.title + " " + e.getValue() + "/"
				+ e.getDefaultValue()).toList()).collect(Collectors.joining("; ")));
		// These indexes follow the listing above: sounds is the second general entry and wooden is
		// the first wand entry.
		var sounds = (ConfigEntry<Boolean>) screen.categories.get(0).entries.get(1);
		var wooden = (ConfigEntry<Integer>) screen.categories.get(1).entries.get(0);
		sounds.setValue(false);
		// 0 and 50001 both fall outside the wooden entry's bounds, so save() returns the screen
		// itself and nothing is written, not even the sounds toggle.
		for (int refused : new int[] {0, 50001}) {
			wooden.setValue(refused);
			assertSame(screen, screen.save());
			assertEquals(DEFAULTS, file());
			assertEquals(32, ModConfig.INSTANCE.woodenMaxExchanges);
		}
		wooden.setValue(40);
		// A valid set of values saves every entry through its consumer, which also writes the 100
		// that was set directly on INSTANCE.
		assertSame(parent, screen.save());
		String saved = DEFAULTS.replace(":32", ":40").replace(":128", ":100").replace("Sounds\":true", "Sounds\":false");
		assertEquals(saved, new Gson().toJson(ModConfig.INSTANCE));
		assertEquals(saved, file());
		// Saving changes INSTANCE and the file but must leave ModConfig.DEFAULTS as it was.
		assertEquals(DEFAULTS, new Gson().toJson(ModConfig.DEFAULTS));
		// Reset takes the entry's default of 32, not the 40 that was just saved.
		wooden.resetToDefault();
		assertEquals(32, wooden.getValue());
	}
}
