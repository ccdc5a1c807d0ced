// Stand-in for Minecraft's SoundEvents: the one sound the mod plays by name.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_15210 = new class_3414(new class_2960("entity.ender_eye.death"));
}
