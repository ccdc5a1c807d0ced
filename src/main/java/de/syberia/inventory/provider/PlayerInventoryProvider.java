/*
 * Counts and removes an item by walking every slot index of player.method_31548(), matching stacks
 * with method_31574.
 */
package de.syberia.inventory.provider;

import de.syberia.api.InventoryProvider;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class PlayerInventoryProvider implements InventoryProvider {

	@Override
	public int count(class_1657 player, class_1792 item) {
		int total = 0;
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			class_1799 stack = player.method_31548().method_5438(i);
			if (stack.method_31574(item)) {
				total += stack.method_7947();
			}
		}
		return total;
	}

	@Override
	public int remove(class_1657 player, class_1792 item, int amount) {
		int removed = 0;

		for (int i = 0; i < player.method_31548().method_5439() && removed < amount; i++) {
			class_1799 stack = player.method_31548().method_5438(i);
			if (stack.method_31574(item)) {
				// Takes no more than is still wanted. For amount 5 with matching stacks of 3 and
				// 4, it takes 3, then 2, and the loop condition stops before later slots. The
				// return value is less than amount when the slots run out.
				int take = Math.min(stack.method_7947(), amount - removed);
				stack.method_7934(take);
				removed += take;
			}
		}

		return removed;
	}
}
