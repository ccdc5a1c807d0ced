// Stand-in for Minecraft's ItemGroup: an icon and the items its collector adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
	private final Supplier<class_1799> icon;
	private final class_7914 entries;

	private class_1761(class_7913 builder) {
		icon = builder.icon;
		entries = builder.entries;
	}

	public class_1799 getIcon() {
		return icon.get();
	}

	public List<class_1799> getEntries() {
		List<class_1799> stacks = new ArrayList<>();
		entries.accept(this, item -> stacks.add(new class_1799(item)));
		return stacks;
	}

	public static class class_7913 {
		private Supplier<class_1799> icon;
		private class_7914 entries;

		/**
		 * The display name is dropped here; Minecraft's builder keeps it as the group's title.
		 */
		public class_7913 method_47321(class_2561 displayName) {
			return this;
		}

		public class_7913 method_47320(Supplier<class_1799> icon) {
			this.icon = icon;
			return this;
		}

		public class_7913 method_47317(class_7914 entries) {
			this.entries = entries;
			return this;
		}

		public class_1761 method_47324() {
			return new class_1761(this);
		}
	}

	public interface class_7914 {
		void accept(class_1761 group, class_7704 entries);
	}

	public interface class_7704 {
		void method_45421(class_1935 item);
	}
}
