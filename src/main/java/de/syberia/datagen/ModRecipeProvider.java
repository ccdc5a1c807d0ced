/*
 * Data-generation provider that emits the wand recipes through the exporter passed to
 * method_10419. The first five wands share one three-row pattern and differ only in the tier
 * material key and the unlock criterion. The netherite wand instead comes from a three-input
 * recipe that takes the diamond wand as one of its inputs.
 */
package de.syberia.datagen;

import de.syberia.registry.ModItems;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2444;
import net.minecraft.class_2447;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_7800;
import net.minecraft.class_8074;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void method_10419(Consumer<class_2444> exporter) {
        // The rows put E in the top-right corner and the tier material in the two cells beside it,
        // left and below. S fills the centre and the bottom-left corner, forming a diagonal with
        // E. Space characters mark grid cells that must stay empty.
        class_2447.method_10437(class_7800.field_40638, ModItems.WOODEN_EXCHANGE_WAND)
                .method_10439(" PE")
                .method_10439(" SP")
                .method_10439("S  ")
                .method_10434('E', class_1802.field_8634)
                .method_10434('S', class_1802.field_8600)
                .method_10428('P', class_1856.method_8106(class_3489.field_15537))
                .method_10429("has_stick", method_10426(class_1802.field_8600))
                .method_10431(exporter);

        class_2447.method_10437(class_7800.field_40638, ModItems.STONE_EXCHANGE_WAND)
                .method_10439(" CE")
                .method_10439(" SC")
                .method_10439("S  ")
                .method_10434('E', class_1802.field_8634)
                .method_10434('S', class_1802.field_8600)
                .method_10428('C', class_1856.method_8106(class_3489.field_23802))
                .method_10429("has_cobblestone", method_10420(class_3489.field_23802))
                .method_10431(exporter);

        class_2447.method_10437(class_7800.field_40638, ModItems.IRON_EXCHANGE_WAND)
                .method_10439(" IE")
                .method_10439(" SI")
                .method_10439("S  ")
                .method_10434('E', class_1802.field_8634)
                .method_10434('S', class_1802.field_8600)
                .method_10434('I', class_1802.field_8620)
                .method_10429("has_iron_ingot", method_10426(class_1802.field_8620))
                .method_10431(exporter);

        class_2447.method_10437(class_7800.field_40638, ModItems.GOLDEN_EXCHANGE_WAND)
                .method_10439(" GE")
                .method_10439(" SG")
                .method_10439("S  ")
                .method_10434('E', class_1802.field_8634)
                .method_10434('S', class_1802.field_8600)
                .method_10434('G', class_1802.field_8695)
                .method_10429("has_gold_ingot", method_10426(class_1802.field_8695))
                .method_10431(exporter);

        class_2447.method_10437(class_7800.field_40638, ModItems.DIAMOND_EXCHANGE_WAND)
                .method_10439(" DE")
                .method_10439(" SD")
                .method_10439("S  ")
                .method_10434('E', class_1802.field_8634)
                .method_10434('S', class_1802.field_8600)
                .method_10434('D', class_1802.field_8477)
                .method_10429("has_diamond", method_10426(class_1802.field_8477))
                .method_10431(exporter);

        // The three inputs, in order, are class_1802.field_41946, the diamond wand, and the item
        // that the has_netherite_ingot criterion also uses, so crafting this wand needs a finished
        // diamond wand.
        class_8074.method_48535(
                class_1856.method_8091(class_1802.field_41946),
                class_1856.method_8091(ModItems.DIAMOND_EXCHANGE_WAND),
                class_1856.method_8091(class_1802.field_22020),
                class_7800.field_40638,
                ModItems.NETHERITE_EXCHANGE_WAND)
                .method_48536("has_netherite_ingot", method_10426(class_1802.field_22020))
                .method_48537(exporter, new class_2960(method_36450(ModItems.NETHERITE_EXCHANGE_WAND)));
    }
}
