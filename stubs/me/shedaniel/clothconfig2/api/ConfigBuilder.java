// Stand-in for Cloth Config's ConfigBuilder and the screen it builds: categories of entries, saved together, with no drawing.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;

public class ConfigBuilder {
	private class_437 parent;
	private class_2561 title;
	private Runnable savingRunnable;
	private final List<ConfigCategory> categories = new ArrayList<>();

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	public ConfigBuilder setParentScreen(class_437 parent) {
		this.parent = parent;
		return this;
	}

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigBuilder setDefaultBackgroundTexture(class_2960 background) {
		return this;
	}

	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}

	public ConfigCategory getOrCreateCategory(class_2561 title) {
		for (ConfigCategory category : categories) {
			if (category.title.key.equals(title.key)) return category;
		}
		ConfigCategory category = new ConfigCategory(title);
		categories.add(category);
		return category;
	}

	public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
		return this;
	}

	public Screen build() {
		return new Screen();
	}

	public class Screen extends class_437 {
		public final class_2561 title = ConfigBuilder.this.title;
		public final List<ConfigCategory> categories = List.copyOf(ConfigBuilder.this.categories);

		/** Hands every value to its save consumer, runs the saving runnable and returns the parent; with an invalid entry it saves nothing and stays. */
		public class_437 save() {
			if (categories.stream().anyMatch(c -> c.entries.stream().anyMatch(e -> !e.isValid()))) return this;
			categories.forEach(c -> c.entries.forEach(ConfigEntry::save));
			savingRunnable.run();
			return parent;
		}
	}
}
