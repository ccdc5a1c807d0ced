// Stand-in for Minecraft's PlayerInventory: 36 main slots (hotbar 0-8) and the offhand slot.
package net.minecraft;

public class class_1661 {
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
	public final class_2371<class_1799> offHand = class_2371.method_10213(1, class_1799.field_8037);

	public int method_5439() {
		return field_7547.size() + offHand.size();
	}

	public class_1799 method_5438(int slot) {
		return slot < field_7547.size() ? field_7547.get(slot) : offHand.get(slot - field_7547.size());
	}

	/** Fills stacks of the same item and NBT first, then empty main slots; shrinks the given stack. */
	public boolean method_7394(class_1799 stack) {
		for (class_1799 slot : field_7547) {
			if (stack.method_7960()) break;
			if (slot.method_7960() || !slot.canCombine(stack)) continue;
			int moved = Math.min(stack.method_7947(), stack.method_7909().getMaxCount() - slot.method_7947());
			slot.setCount(slot.method_7947() + moved);
			stack.method_7934(moved);
		}
		for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
			if (!field_7547.get(i).method_7960()) continue;
			field_7547.set(i, stack.method_7972());
			stack.setCount(0);
		}
		return stack.method_7960();
	}
}
