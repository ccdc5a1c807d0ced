/*
 * Main mod entry point. onInitialize logs a start message and loads ModConfig first, so
 * ModConfig.INSTANCE holds the file values before the rest runs. It then registers the item
 * groups, then the items, then the wand interaction handler.
 */
package de.syberia;

import de.syberia.config.ModConfig;
import de.syberia.handler.WandInteractionHandler;
import de.syberia.registry.ModItemGroups;
import de.syberia.registry.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExchangeWands implements ModInitializer {
    public static final String MOD_ID = "exchange-wands";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing " + MOD_ID);
        
        ModConfig.load();
        ModItemGroups.registerItemGroups();
        ModItems.registerModItems();
        
        WandInteractionHandler.register();
    }
}
