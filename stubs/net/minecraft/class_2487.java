// Stand-in for Minecraft's NbtCompound: strings, ints, compounds and lists of compounds by key.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2487 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	public String method_10558(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	public int getInt(String key) {
		return values.get(key) instanceof Integer i ? i : 0;
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public class_2487 getCompound(String key) {
		return values.get(key) instanceof class_2487 c ? c : new class_2487();
	}

	public void put(String key, class_2487 value) {
		values.put(key, value);
	}

	/**
	 * Takes no element type, unlike Minecraft's getList(key, type), which gives an empty list when
	 * the stored elements differ in type.
	 */
	@SuppressWarnings("unchecked")
	public List<class_2487> getList(String key) {
		return values.get(key) instanceof List<?> l ? (List<class_2487>) l : new ArrayList<>();
	}

	public void putList(String key, List<class_2487> value) {
		values.put(key, value);
	}

	public void remove(String key) {
		values.remove(key);
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	public class_2487 copy() {
		class_2487 copy = new class_2487();
		values.forEach((key, value) -> copy.values.put(key, value instanceof class_2487 c ? c.copy()
				: value instanceof List<?> l ? new ArrayList<>(l.stream().map(e -> ((class_2487) e).copy()).toList()) : value));
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_2487 nbt && values.equals(nbt.values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}
}
