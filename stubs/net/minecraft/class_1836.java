// Stand-in for Minecraft's TooltipContext: passed through to tooltips, unread here.
package net.minecraft;

public interface class_1836 {
}
