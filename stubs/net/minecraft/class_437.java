// Stand-in for Minecraft's Screen, with the shift key state a driver sets.
package net.minecraft;

public class class_437 {
	public static boolean shiftDown;

	public static boolean method_25442() {
		return shiftDown;
	}
}
