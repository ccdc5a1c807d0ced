// Stand-in for Minecraft's Block: a default state, its item, its name, sounds and an optional container.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2248 implements class_1935 {
	final int slots;
	class_1792 item = class_1802.field_8162;
	private final class_2680 defaultState;

	/** A block whose block entity has the given number of slots (none when 0), with the given properties. */
	public class_2248(int slots, class_2769<?>... properties) {
		this.slots = slots;
		Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (class_2769<?> property : properties) values.put(property, property.values().get(0));
		defaultState = new class_2680(this, values);
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	@Override
	public class_1792 method_8389() {
		return item;
	}

	public class_2561 method_9518() {
		class_2960 id = class_7923.field_41175.method_10221(this);
		return class_2561.method_43471("block." + id.namespace() + "." + id.path());
	}

	class_2498 soundGroup() {
		String path = class_7923.field_41175.method_10221(this).path();
		return new class_2498(new class_3414(new class_2960("block." + path + ".break")), new class_3414(new class_2960("block." + path + ".place")));
	}

	public static List<class_1799> method_9562(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity) {
		class_1799 drop = new class_1799(state.method_26204());
		// A shulker box's item keeps what the box holds.
		if (state.method_26204() instanceof class_2480 && blockEntity != null && !blockEntity.method_38244().getList("Items").isEmpty()) {
			class_1747.method_38073(drop, class_2591.field_11896, blockEntity.method_38244());
		}
		return List.of(drop);
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41175.method_10221(this));
	}
}
