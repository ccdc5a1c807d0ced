// Stand-in for Minecraft's BlockItem: the item of a block, keeping block entity data in the stack.
package net.minecraft;

/**
 * The stub stores a copy of the given compound with the id added; Minecraft adds the id to the
 * caller's compound itself.
 */
public class class_1747 extends class_1792 {
	private static final String KEY = "BlockEntityTag";
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
	}

	public class_2248 method_7711() {
		return block;
	}

	public static class_2487 method_38072(class_1799 stack) {
		return stack.method_7985() && stack.method_7969().method_10545(KEY) ? stack.method_7969().getCompound(KEY) : null;
	}

	public static void method_38073(class_1799 stack, class_2591 type, class_2487 nbt) {
		if (nbt.isEmpty()) {
			stack.method_7948().remove(KEY);
			return;
		}
		class_2487 copy = nbt.copy();
		copy.method_10582("id", type.id().toString());
		stack.method_7948().put(KEY, copy);
	}
}
