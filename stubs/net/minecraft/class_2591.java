// Stand-in for Minecraft's BlockEntityType: known here by its id.
package net.minecraft;

public record class_2591(class_2960 id) {
	public static final class_2591 field_11896 = new class_2591(new class_2960("shulker_box"));
}
