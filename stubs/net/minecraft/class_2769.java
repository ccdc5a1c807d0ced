// Stand-in for Minecraft's Property: a name and its allowed values, the first being the default.
package net.minecraft;

import java.util.List;

public record class_2769<T extends Comparable<T>>(String name, List<T> values) {
	@Override
	public String toString() {
		return name;
	}
}
