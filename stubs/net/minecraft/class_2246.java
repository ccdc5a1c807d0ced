// Stand-in for Minecraft's Blocks: air and bedrock, and the registration of a block with its item.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = class_2378.method_10230(class_7923.field_41175, new class_2960("air"), new class_2248(0));
	public static final class_2248 field_9987 = register("bedrock", new class_2248(0));

	public static <T extends class_2248> T register(String id, T block) {
		class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
		block.item = class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1747(block, new class_1792.class_1793()));
		return block;
	}
}
