// Stand-in for Minecraft's DefaultAttributeContainer (class_5132) and its Builder (class_5133); also holds each entity type's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
	public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();
	private final Map<class_6880<class_1320>, Double> values;

	private class_5132(Map<class_6880<class_1320>, Double> values) {
		this.values = values;
	}

	public boolean has(class_6880<class_1320> attribute) {
		return values.containsKey(attribute);
	}

	void fill(Map<class_6880<class_1320>, class_1324> into) {
		values.forEach((attr, v) -> into.put(attr, new class_1324(attr, v)));
	}

	public static class class_5133 {
		private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();

		public class_5133 method_26867(class_6880<class_1320> attribute) {
			return method_26868(attribute, attribute.comp_349().defaultValue());
		}

		/**
		 * Changing a value after building works here; Minecraft throws once the builder has built.
		 */
		public class_5133 method_26868(class_6880<class_1320> attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public class_5132 method_26866() {
			return new class_5132(new LinkedHashMap<>(values));
		}
	}
}
