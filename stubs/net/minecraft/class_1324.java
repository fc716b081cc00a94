// Stand-in for Minecraft's EntityAttributeInstance (class_1324): a base value and modifiers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
	private final class_6880<class_1320> attribute;
	private double base;
	private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

	public class_1324(class_6880<class_1320> attribute, double base) {
		this.attribute = attribute;
		this.base = base;
	}

	public double method_6201() { return base; }
	public void method_6192(double value) { base = value; }
	public class_1322 method_6199(class_2960 id) { return modifiers.get(id); }
	/**
	 * A repeated id replaces the old modifier, where Minecraft throws IllegalArgumentException.
	 */
	public void method_26835(class_1322 modifier) { modifiers.put(modifier.id(), modifier); }
	public boolean method_6200(class_2960 id) { return modifiers.remove(id) != null; }

	public double method_6194() {
		double value = base;
		for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6328) value += m.value();
		double result = value;
		for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6330) result += value * m.value();
		for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6331) result *= 1.0 + m.value();
		// Unlike Minecraft, the result is not clamped to the attribute's range.
		return result;
	}
}
