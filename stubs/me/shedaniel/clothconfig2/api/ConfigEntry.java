// Stand-in for a Cloth Config entry: a titled value with its default, optional bounds and save consumer.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class ConfigEntry<T extends Comparable<T>> {
	public final class_2561 title;
	T value;
	T defaultValue;
	T min;
	T max;
	Consumer<T> saveConsumer;

	ConfigEntry(class_2561 title, T value) {
		this.title = title;
		this.value = value;
	}

	public T getValue() {
		return value;
	}

	public T getDefaultValue() {
		return defaultValue;
	}

	public void setValue(T value) {
		this.value = value;
	}

	public void resetToDefault() {
		value = defaultValue;
	}

	/** False while the value lies outside min..max; the screen then refuses to save. */
	public boolean isValid() {
		return (min == null || value.compareTo(min) >= 0) && (max == null || value.compareTo(max) <= 0);
	}

	void save() {
		saveConsumer.accept(value);
	}
}
