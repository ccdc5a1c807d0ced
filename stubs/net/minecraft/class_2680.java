// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An absent property is added by method_11657 and gives null from method_11654, unlike Minecraft,
 * which throws for both.
 */
public record class_2680(class_2248 method_26204, Map<class_2769<?>, Comparable<?>> values) {
	public class_2498 method_26231() {
		return method_26204.soundGroup();
	}

	public Collection<class_2769<?>> method_28501() {
		return values.keySet();
	}

	public boolean method_28498(class_2769<?> property) {
		return values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new class_2680(method_26204, changed);
	}

	@Override
	public String toString() {
		return method_26204 + (values.isEmpty() ? "" : values.toString());
	}
}
