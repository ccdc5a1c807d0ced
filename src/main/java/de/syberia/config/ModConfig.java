/*
 * Holds the mod settings as public fields, with one live copy in INSTANCE and the reference values
 * in DEFAULTS. load reads the JSON file in the Fabric config directory through Gson and falls back
 * to the defaults when the file is absent or unusable. save writes INSTANCE back as pretty-printed
 * JSON. Other code reads and writes the static INSTANCE directly.
 */
package de.syberia.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.syberia.ExchangeWands;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    public int woodenMaxExchanges;
    public int stoneMaxExchanges;
    public int ironMaxExchanges;
    public int goldMaxExchanges;
    public int diamondMaxExchanges;
    public int netheriteMaxExchanges;

    public boolean enableParticles;
    public boolean enableSounds;
    public boolean showActionBarMessages;
    public boolean allowBedrock;

    /**
     * Gson builds instances through this no-argument constructor, so a key missing from the file
     * leaves its field at 0 or false rather than at the DEFAULTS value.
     */
    public ModConfig() {}

    public ModConfig(int wooden, int stone, int iron, int gold, int diamond, int netherite,
                     boolean particles, boolean sounds, boolean actionbar, boolean bedrock) {
        this.woodenMaxExchanges = wooden;
        this.stoneMaxExchanges = stone;
        this.ironMaxExchanges = iron;
        this.goldMaxExchanges = gold;
        this.diamondMaxExchanges = diamond;
        this.netheriteMaxExchanges = netherite;

        this.enableParticles = particles;
        this.enableSounds = sounds;
        this.showActionBarMessages = actionbar;
        this.allowBedrock = bedrock;
    }

    /**
     * load replaces this object outright; until then every field is 0 or false.
     */
    public static ModConfig INSTANCE = new ModConfig();

    public static final ModConfig DEFAULTS = new ModConfig(
            32,  // wooden
            64,  // stone
            128, // iron
            256, // gold
            512, // diamond
            1024, // netherite
            true, true, true, false // toggles
    );

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("enhanced-building.json");

    public static void load() {
        if (Files.exists(PATH)) {
            try (Reader reader = Files.newBufferedReader(PATH)) {
                // Gson yields null for an empty file, and requireNonNull turns that into an
                // exception, so the catch block handles it like a parse error.
                INSTANCE = Objects.requireNonNull(GSON.fromJson(reader, ModConfig.class), "empty file");
            } catch (Exception e) {
                ExchangeWands.LOGGER.error(e.toString());
                // A file that cannot be read or parsed, or holds nothing, is replaced by a copy of the
                // defaults, which is then written back.
                INSTANCE = GSON.fromJson(GSON.toJson(DEFAULTS), ModConfig.class);
                save();
            }
        } else {
            save();
            // With no file present, a copy of the defaults becomes active and is written so the file exists.
            INSTANCE = GSON.fromJson(GSON.toJson(DEFAULTS), ModConfig.class);
            save();
        }
    }

    public static void save() {
        try (Writer writer = Files.newBufferedWriter(PATH)) {
            GSON.toJson(INSTANCE, writer);
        } catch (Exception e) {
            // A failed write is only logged, and INSTANCE stays as it is in memory.
            ExchangeWands.LOGGER.error(e.toString());
        }
    }
}
