/*
 * Data-generation provider that writes an item model for each of the six exchange wands, all with
 * the same model template, class_4943.field_22938. Block-state generation produces nothing because
 * its method body is empty.
 */
package de.syberia.datagen;

import de.syberia.registry.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {}

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // A wand added to ModItems gets no generated model unless a matching line is added to this
        // list.
        itemModelGenerator.method_25733(ModItems.WOODEN_EXCHANGE_WAND, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.STONE_EXCHANGE_WAND, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.IRON_EXCHANGE_WAND, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.GOLDEN_EXCHANGE_WAND, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.DIAMOND_EXCHANGE_WAND, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.NETHERITE_EXCHANGE_WAND, class_4943.field_22938);
    }
}
