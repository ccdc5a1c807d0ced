/*
 * Counts and removes an item inside shulker-box stacks held in player.method_31548().field_7547,
 * without placing the boxes. Each box's contents are decoded from the stack's NBT into a fresh
 * 27-slot list, changed there and written back onto the stack. That stack NBT is the only state
 * shared between calls.
 */
package de.syberia.inventory.provider;

import de.syberia.api.InventoryProvider;

import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2480;
import net.minecraft.class_2487;
import net.minecraft.class_2591;

/**
 * Inventory provider for items stored in Shulker Boxes
 * contained in the player's main inventory.
 */
public class ShulkerInventoryProvider implements InventoryProvider {

	@Override
	public int count(class_1657 player, class_1792 item) {
		int total = 0;

		for (class_1799 stack : player.method_31548().field_7547) {
			if (!isShulkerBox(stack)) continue;
			total += countInShulker(stack, item);
		}

		return total;
	}

	@Override
	public int remove(class_1657 player, class_1792 item, int amount) {
		int removed = 0;

		for (class_1799 stack : player.method_31548().field_7547) {
			if (!isShulkerBox(stack)) continue;

			// Asks each box only for what is still missing. For amount 10, where the first box
			// holds 4 and the second holds 20, the first gives 4, the second gives 6, and the loop
			// then breaks.
			removed += removeFromShulker(stack, item, amount - removed);

			if (removed >= amount) {
				break;
			}
		}

		return removed;
	}

	/**
	 * A stack counts as a box when its item is a class_1747 whose method_7711 block is a
	 * class_2480.
	 */
	private boolean isShulkerBox(class_1799 stack) {
		return stack.method_7909() instanceof class_1747 blockItem &&
				blockItem.method_7711() instanceof class_2480;
	}

	private int countInShulker(class_1799 shulker, class_1792 item) {
		class_2371<class_1799> items = readShulkerInventory(shulker);
		int total = 0;

		for (class_1799 s : items) {
			if (s.method_31574(item)) {
				total += s.method_7947();
			}
		}

		return total;
	}

	private int removeFromShulker(class_1799 shulker, class_1792 item, int amount) {
		class_2371<class_1799> items = readShulkerInventory(shulker);
		int removed = 0;

		for (int i = 0; i < items.size() && removed < amount; i++) {
			class_1799 s = items.get(i);
			if (s.method_31574(item)) {
				int take = Math.min(s.method_7947(), amount - removed);
				s.method_7934(take);
				removed += take;
			}
		}

		// The list is a decoded copy, so without this write the removal would not persist. It is
		// written even when nothing matched.
		writeShulkerInventory(shulker, items);

		return removed;
	}

	private class_2371<class_1799> readShulkerInventory(class_1799 shulker) {
		class_2487 nbt = class_1747.method_38072(shulker);
		// Slots absent from the NBT stay class_1799.field_8037. When the compound or its "Items"
		// key is missing, every slot keeps that value.
		class_2371<class_1799> items = class_2371.method_10213(27, class_1799.field_8037);

		if (nbt != null && nbt.method_10545("Items")) {
			class_1262.method_5429(nbt, items);
		}

		return items;
	}

	private void writeShulkerInventory(
			class_1799 shulker,
			class_2371<class_1799> items
	) {
		class_2487 nbt = class_1747.method_38072(shulker);
		// A box with no stored data gets a new compound, so the written items have a place to go.
		if(nbt == null) {
			nbt = new class_2487();
		}

		class_1262.method_5426(nbt, items);
		class_1747.method_38073(
				shulker,
				class_2591.field_11896,
				nbt
		);
	}
}
