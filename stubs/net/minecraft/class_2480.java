// Stand-in for Minecraft's ShulkerBoxBlock: a block whose block entity holds 27 slots.
package net.minecraft;

public class class_2480 extends class_2248 {
	public class_2480() {
		super(27);
	}
}
