// Stand-in for Minecraft's BlockHitResult: the block a use aimed at.
package net.minecraft;

public record class_3965(class_2338 method_17777) {
}
