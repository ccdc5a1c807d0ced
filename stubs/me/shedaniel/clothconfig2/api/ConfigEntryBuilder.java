// Stand-in for Cloth Config's ConfigEntryBuilder: starts toggle and integer field entries.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
	public FieldBuilder<Boolean> startBooleanToggle(class_2561 title, boolean value) {
		return new FieldBuilder<>(title, value);
	}

	public FieldBuilder<Integer> startIntField(class_2561 title, int value) {
		return new FieldBuilder<>(title, value);
	}

	/**
	 * Toggles and integer fields both use this one builder; Cloth Config has a separate builder
	 * class for each.
	 */
	public static class FieldBuilder<T extends Comparable<T>> {
		private final ConfigEntry<T> entry;

		FieldBuilder(class_2561 title, T value) {
			entry = new ConfigEntry<>(title, value);
		}

		public FieldBuilder<T> setDefaultValue(T value) {
			entry.defaultValue = value;
			return this;
		}

		public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
			entry.saveConsumer = saveConsumer;
			return this;
		}

		public FieldBuilder<T> setMin(T min) {
			entry.min = min;
			return this;
		}

		public FieldBuilder<T> setMax(T max) {
			entry.max = max;
			return this;
		}

		public ConfigEntry<T> build() {
			return entry;
		}
	}
}
