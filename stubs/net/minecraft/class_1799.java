// Stand-in for Minecraft's ItemStack: an item, a count, NBT and damage.
package net.minecraft;

import java.util.Objects;
import java.util.function.Consumer;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	private final class_1792 item;
	private int count;
	private class_2487 nbt;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public static class_1799 fromNbt(class_2487 nbt) {
		class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id"))), nbt.getInt("Count"));
		stack.nbt = nbt.method_10545("tag") ? nbt.getCompound("tag").copy() : null;
		return stack;
	}

	public class_2487 writeNbt(class_2487 nbt) {
		nbt.method_10582("id", class_7923.field_41178.method_10221(item).toString());
		// Count is stored as an int here; Minecraft writes it as a byte.
		nbt.putInt("Count", count);
		if (this.nbt != null) nbt.put("tag", this.nbt.copy());
		return nbt;
	}

	public boolean method_7960() {
		return this == field_8037 || item == class_1802.field_8162 || count <= 0;
	}

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item, count);
		copy.nbt = nbt == null ? null : nbt.copy();
		return copy;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public boolean method_31574(class_1792 item) {
		return method_7909() == item;
	}

	public boolean canCombine(class_1799 other) {
		return item == other.item && Objects.equals(nbt, other.nbt);
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public boolean method_7985() {
		return nbt != null;
	}

	public class_2487 method_7969() {
		return nbt;
	}

	public class_2487 method_7948() {
		if (nbt == null) nbt = new class_2487();
		return nbt;
	}

	public int method_7919() {
		return nbt == null ? 0 : nbt.getInt("Damage");
	}

	public void setDamage(int damage) {
		method_7948().putInt("Damage", damage);
	}

	public int method_7936() {
		return item.getMaxDamage();
	}

	/**
	 * Unlike Minecraft, this ignores Unbreaking, the Unbreakable tag and which side the world is
	 * on, so each call adds the full amount.
	 */
	public <T extends class_1657> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
		if (method_7960() || method_7936() <= 0 || entity.method_7337()) return;
		setDamage(method_7919() + amount);
		if (method_7919() >= method_7936()) {
			breakCallback.accept(entity);
			method_7934(1);
			setDamage(0);
		}
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
