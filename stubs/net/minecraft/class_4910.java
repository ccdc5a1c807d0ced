// Stand-in for Minecraft's BlockStateModelGenerator: the mod generates no block models, so it offers nothing.
package net.minecraft;

public class class_4910 {
}
