package de.syberia;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Starts the mod once per test run, through fabric.mod.json's main entrypoint as the launcher does.
 */
public class TestGame {
    static final Path CONFIG = Path.of("config/enhanced-building.json");
    private static boolean started;

    static synchronized void start() throws IOException {
        if (started) return;
        Files.deleteIfExists(CONFIG);
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        started = true;
    }
}
