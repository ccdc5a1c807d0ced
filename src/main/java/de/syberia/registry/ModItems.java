/*
 * Creates six ExchangeWandItem instances, one per WandTier. Each is limited to a stack size of one
 * and given its own durability and second argument. Each goes through registerItem under its name
 * in the mod's namespace. The static field initializers run in declaration order when the class
 * loads; registerModItems only logs, so calling it serves to trigger that load.
 */
package de.syberia.registry;

import de.syberia.ExchangeWands;
import de.syberia.api.WandTier;
import de.syberia.item.ExchangeWandItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_7923;

public class ModItems {

    /**
     * Durability doubles from tier to tier: 320, 640, 1280, 2560, 5120, then 10240 for netherite.
     * That is 320 times 2 raised to the tier's position, counting wood as zero. The wooden and
     * stone wands build their second argument with method_8106 from a class_3489 constant. The
     * other four use method_8091 with a class_1802 constant.
     */
    public static final class_1792 WOODEN_EXCHANGE_WAND = registerItem("wooden_exchange_wand",
            new ExchangeWandItem(new FabricItemSettings().maxCount(1).maxDamage(320), class_1856.method_8106(class_3489.field_15537), WandTier.WOOD));
    public static final class_1792 STONE_EXCHANGE_WAND = registerItem("stone_exchange_wand",
            new ExchangeWandItem(new FabricItemSettings().maxCount(1).maxDamage(640), class_1856.method_8106(class_3489.field_23802), WandTier.STONE));

    public static final class_1792 IRON_EXCHANGE_WAND = registerItem("iron_exchange_wand",
            new ExchangeWandItem(new FabricItemSettings().maxCount(1).maxDamage(1280), class_1856.method_8091(class_1802.field_8620), WandTier.IRON));
    public static final class_1792 GOLDEN_EXCHANGE_WAND = registerItem("golden_exchange_wand",
            new ExchangeWandItem(new FabricItemSettings().maxCount(1).maxDamage(2560), class_1856.method_8091(class_1802.field_8695), WandTier.GOLD));
    public static final class_1792 DIAMOND_EXCHANGE_WAND = registerItem("diamond_exchange_wand",
            new ExchangeWandItem(new FabricItemSettings().maxCount(1).maxDamage(5120), class_1856.method_8091(class_1802.field_8477), WandTier.DIAMOND));
    public static final class_1792 NETHERITE_EXCHANGE_WAND = registerItem("netherite_exchange_wand",
            new ExchangeWandItem(new FabricItemSettings().maxCount(1).maxDamage(10240), class_1856.method_8091(class_1802.field_22020), WandTier.NETHERITE));


    /**
     * The fields hold whatever method_10230 returns for this item under the id built from MOD_ID
     * and name.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(ExchangeWands.MOD_ID, name), item);
    }

    public static void registerModItems() {
        ExchangeWands.LOGGER.info("Registering Mod Items for exchange-wands");
    }
}
