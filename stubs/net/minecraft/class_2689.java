// Stand-in for Minecraft's StateManager (class_2689): the properties of a block and its default state.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
	private final class_2680 defaultState;

	private class_2689(class_2248 block, List<class_2769<?>> properties) {
		Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (class_2769<?> p : properties) values.put(p, p.values().get(0));
		defaultState = new class_2680(block, values);
	}

	public class_2680 method_11664() {
		return defaultState;
	}

	public static class class_2690<O, S> {
		private final class_2248 block;
		private final List<class_2769<?>> properties = new ArrayList<>();

		public class_2690(class_2248 block) {
			this.block = block;
		}

		/**
		 * Unlike Minecraft's builder, this stub adds properties without the name and
		 * duplicate-name checks.
		 */
		public class_2690<O, S> method_11667(class_2769<?>... props) {
			properties.addAll(List.of(props));
			return this;
		}

		public class_2689<O, S> build() {
			return new class_2689<>(block, properties);
		}
	}
}
