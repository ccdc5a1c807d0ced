/*
 * Called as the fabric-datagen entrypoint, it creates one pack and registers two provider
 * factories on it. Running the generator then writes the item models, the recipes and the
 * advancements that unlock those recipes.
 */
package de.syberia;

import de.syberia.datagen.ModModelProvider;
import de.syberia.datagen.ModRecipeProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Datagen entrypoint: one pack with the item models and the recipes.
 */
public class ExchangeWandsDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        pack.addProvider(ModModelProvider::new);
        pack.addProvider(ModRecipeProvider::new);
    }
}
