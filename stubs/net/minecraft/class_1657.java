// Stand-in for Minecraft's PlayerEntity: hands, inventory, sneaking and creative flags, cooldowns and the messages it got.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
	public final class_1937 world;
	public final List<String> messages = new ArrayList<>();
	public final List<class_1268> brokenTools = new ArrayList<>();
	public boolean sneaking;
	public boolean creative;
	public int selectedSlot;
	private final class_1661 inventory = new class_1661();
	private final class_1796 cooldowns = new class_1796();

	public class_1657(class_1937 world) {
		this.world = world;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? method_6047() : inventory.offHand.get(0);
	}

	public class_1799 method_6047() {
		return inventory.field_7547.get(selectedSlot);
	}

	public boolean method_5715() {
		return sneaking;
	}

	public boolean method_7337() {
		return creative;
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	public void method_20236(class_1268 hand) {
		brokenTools.add(hand);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message.getString());
	}

	/**
	 * Ignores retainOwnership and keeps a copy in a list, where Minecraft spawns the stack as an
	 * item entity.
	 */
	public void method_7328(class_1799 stack, boolean retainOwnership) {
		world.dropped.add(stack.method_7972());
	}
}
