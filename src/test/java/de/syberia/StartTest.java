/*
 * Starts the mod and checks the six registered wands. It also checks that the item group lists
 * them in tier order with the diamond wand as its icon, and that the config file is written with
 * the default values.
 */
package de.syberia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import de.syberia.config.ModConfig;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startRegistersWandsGroupAndDefaultConfig() throws Exception {
        TestGame.start();
        String[] tiers = {"wooden", "stone", "iron", "golden", "diamond", "netherite"};
        for (int i = 0; i < tiers.length; i++) {
            class_1792 wand = class_7923.field_41178.method_10223(new class_2960("exchange-wands", tiers[i] + "_exchange_wand"));
            // Durability doubles with each tier: 320 << i gives 320 for wooden up to 320 × 32 =
            // 10240 for netherite, and each wand stacks to one.
            assertEquals(320 << i, wand.getMaxDamage());
            assertEquals(1, wand.getMaxCount());
        }
        var group = class_7923.field_44687.method_10223(new class_2960("exchange-wands:exchange-wands"));
        assertEquals(List.of(tiers).stream().map(t -> "1 exchange-wands:" + t + "_exchange_wand").toList(),
                group.getEntries().stream().map(class_1799::toString).toList());
        assertEquals("1 exchange-wands:diamond_exchange_wand", group.getIcon().toString());
        // Both sides are compared as JSON trees, so the file's formatting does not matter.
        assertEquals(new Gson().toJsonTree(new ModConfig(32, 64, 128, 256, 512, 1024, true, true, true, false)),
                new Gson().fromJson(Files.readString(TestGame.CONFIG), JsonObject.class));
    }
}
