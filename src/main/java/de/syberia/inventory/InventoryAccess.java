package de.syberia.inventory;

import de.syberia.api.InventoryProvider;
import de.syberia.inventory.provider.PlayerInventoryProvider;
import de.syberia.inventory.provider.ShulkerInventoryProvider;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1792;

/**
 * Provides unified access to all inventory sources.
 */
public class InventoryAccess {

	/**
	 * Order matters: remove drains providers in list order, so the plain inventory is emptied
	 * before any shulker contents.
	 */
	private static final List<InventoryProvider> PROVIDERS = new ArrayList<>();

	static {
		PROVIDERS.add(new PlayerInventoryProvider());
		PROVIDERS.add(new ShulkerInventoryProvider());
	}

	/** Count total amount of the given item across all providers. */
	public static int count(class_1657 player, class_1792 item) {
		return PROVIDERS.stream()
				.mapToInt(provider -> provider.count(player, item))
				.sum();
	}

	/** Removes the given amount of an item from providers. */
	public static boolean remove(class_1657 player, class_1792 item, int amount) {
		// Each provider is asked only for what is still owed. For example, with amount 5, the
		// first gives 3 and the second is asked for 2. Returns false if all providers together
		// held fewer.
		int remaining = amount;

		for (InventoryProvider provider : PROVIDERS) {
			if (remaining <= 0) break;
			remaining -= provider.remove(player, item, remaining);
		}

		return remaining <= 0;
	}
}
