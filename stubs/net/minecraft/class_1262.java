// Stand-in for Minecraft's Inventories: a list of stacks to and from the "Items" NBT list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1262 {
	public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
		List<class_2487> items = new ArrayList<>();
		for (int i = 0; i < stacks.size(); i++) {
			if (stacks.get(i).method_7960()) continue;
			class_2487 item = stacks.get(i).writeNbt(new class_2487());
			// Minecraft stores Slot as a byte; this stub stores an int.
			item.putInt("Slot", i);
			items.add(item);
		}
		nbt.putList("Items", items);
		return nbt;
	}

	public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
		for (class_2487 item : nbt.getList("Items")) {
			int slot = item.getInt("Slot");
			if (slot >= 0 && slot < stacks.size()) stacks.set(slot, class_1799.fromNbt(item));
		}
	}
}
