// Stand-in for Minecraft's ParticleTypes: the particles the mod spawns.
package net.minecraft;

public class class_2398 {
	public static final class_2394 field_28479 = () -> "minecraft:glow";
	public static final class_2394 field_11217 = () -> "minecraft:block";
	public static final class_2394 field_23190 = () -> "minecraft:reverse_portal";
}
