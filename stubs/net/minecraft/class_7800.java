// Stand-in for Minecraft's RecipeCategory: its advancement folder and the crafting book category it shows in.
package net.minecraft;

public enum class_7800 {
	field_40638("tools", "equipment");

	public final String folder;
	public final String craftingCategory;

	class_7800(String folder, String craftingCategory) {
		this.folder = folder;
		this.craftingCategory = craftingCategory;
	}
}
