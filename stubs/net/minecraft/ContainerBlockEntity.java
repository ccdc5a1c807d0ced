// Stand-in for Minecraft's container block entities (chest, barrel, shulker box ...): a fixed number of slots.
package net.minecraft;

public class ContainerBlockEntity extends class_2586 implements class_1263 {
	private final class_2371<class_1799> items;

	public ContainerBlockEntity(int slots) {
		items = class_2371.method_10213(slots, class_1799.field_8037);
	}

	@Override
	public class_2487 method_38244() {
		return class_1262.method_5426(new class_2487(), items);
	}

	@Override
	public void method_11014(class_2487 nbt) {
		class_1262.method_5429(nbt, items);
	}

	@Override
	public int method_5439() {
		return items.size();
	}

	@Override
	public class_1799 method_5438(int slot) {
		return items.get(slot);
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		items.set(slot, stack);
	}
}
