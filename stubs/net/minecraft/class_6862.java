// Stand-in for Minecraft's TagKey of items: an id and the members a driver adds.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public record class_6862(class_2960 id, Set<class_1792> members) {
	public class_6862(String id) {
		this(new class_2960(id), new HashSet<>());
	}
}
