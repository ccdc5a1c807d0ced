/*
 * Hands item stacks to a player and drops whatever part does not fit into the inventory.
 */
package de.syberia.util;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class DropUtils {
    public static void giveOrDrop(class_1657 player, class_1799 stack) {
        if (stack == null || stack.method_7960()) return;
        // The insert acts on copy, and whatever is left in copy afterward is what gets dropped.
        var copy = stack.method_7972();
        player.method_31548().method_7394(copy);
        // Whatever did not fit into the inventory is dropped
        if (!copy.method_7960()) {
            player.method_7328(copy, false);
        }

    }
    /**
     * Stacks are handled in list order, so earlier ones claim free inventory space first.
     */
    public static void giveOrDropAll(class_1657 player, List<class_1799> stacks) {
        for (class_1799 stack : stacks) {
            giveOrDrop(player, stack);
        }
    }
}
