// Stand-in for Cloth Config's ConfigCategory: a titled list of entries, in the order they were added.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public class ConfigCategory {
	public final class_2561 title;
	public final List<ConfigEntry<?>> entries = new ArrayList<>();

	ConfigCategory(class_2561 title) {
		this.title = title;
	}

	public ConfigCategory addEntry(ConfigEntry<?> entry) {
		entries.add(entry);
		return this;
	}
}
