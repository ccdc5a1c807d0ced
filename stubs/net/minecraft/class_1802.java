// Stand-in for Minecraft's Items: air and the items the recipes name, under their game ids.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = register("air");
	public static final class_1792 field_8477 = register("diamond");
	public static final class_1792 field_8620 = register("iron_ingot");
	public static final class_1792 field_8695 = register("gold_ingot");
	public static final class_1792 field_22020 = register("netherite_ingot");
	public static final class_1792 field_8600 = register("stick");
	/**
	 * Default settings give a max count of 64; Minecraft's ender pearl stacks to 16.
	 */
	public static final class_1792 field_8634 = register("ender_pearl");
	public static final class_1792 field_41946 = register("netherite_upgrade_smithing_template");

	private static class_1792 register(String id) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1792(new class_1792.class_1793()));
	}
}
