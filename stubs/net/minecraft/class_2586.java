// Stand-in for Minecraft's BlockEntity: data kept at a block, saved to and read from NBT.
package net.minecraft;

public abstract class class_2586 {
	public abstract class_2487 method_38244();

	public abstract void method_11014(class_2487 nbt);

	public void method_5431() {}
}
