// Stand-in for Minecraft's ItemTags: the two tags the mod names.
package net.minecraft;

public class class_3489 {
	public static final class_6862 field_15537 = new class_6862("planks");
	public static final class_6862 field_23802 = new class_6862("stone_tool_materials");
}
