/*
 * Builds the mod's creative-menu item group with Fabric's item-group builder: a translated title,
 * the diamond wand as icon, and all six wands as entries. It passes the group to
 * class_2378.method_10230 under an id made of the mod id and "exchange-wands". All of this runs in
 * the static field initializer when the class first loads. registerItemGroups only logs, so
 * calling it serves to trigger that load.
 */
package de.syberia.registry;

import de.syberia.ExchangeWands;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static final class_1761 ENHANCED_BUILDING_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            new class_2960(ExchangeWands.MOD_ID, "exchange-wands"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemGroup.exchange-wands"))
                    .method_47320(() -> new class_1799(ModItems.DIAMOND_EXCHANGE_WAND))
                    .method_47317((displayContext, entries) -> {
                        // Entries are added from wooden up to netherite, and the group lists them
                        // in this order.
                        entries.method_45421(ModItems.WOODEN_EXCHANGE_WAND);
                        entries.method_45421(ModItems.STONE_EXCHANGE_WAND);
                        entries.method_45421(ModItems.IRON_EXCHANGE_WAND);
                        entries.method_45421(ModItems.GOLDEN_EXCHANGE_WAND);
                        entries.method_45421(ModItems.DIAMOND_EXCHANGE_WAND);
                        entries.method_45421(ModItems.NETHERITE_EXCHANGE_WAND);
                    }).method_47324());


    public static void registerItemGroups() {
        ExchangeWands.LOGGER.info("Registering Item Groups for exchange-wands");
    }
}
