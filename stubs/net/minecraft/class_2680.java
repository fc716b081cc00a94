// Stand-in for Minecraft's BlockState (class_2680): a block with property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public class_2248 method_26204() { return block; }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.name() + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.name() + " as it does not exist in " + block);
		if (!property.values().contains(value)) throw new IllegalArgumentException("Cannot set property " + property.name() + " to " + value);
		Map<class_2769<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
		copy.put(property, value);
		// Each call builds a new state, so states here must be compared with equals; Minecraft
		// hands back shared, precomputed states.
		return new class_2680(block, copy);
	}

	public boolean method_27852(class_2248 other) { return block == other; }
	public boolean method_26215() { return block.settings.air; }
	public class_3610 method_26227() { return block.settings.fluid ? class_3610.WATER : class_3610.EMPTY; }
	public class_2498 method_26231() { return block.settings.sounds; }

	/**
	 * Solidity comes only from the settings flags, and world and pos are ignored; Minecraft tests
	 * the state's solid-block predicate.
	 */
	public boolean method_26212(class_1922 world, class_2338 pos) {
		return !block.settings.air && !block.settings.fluid && block.settings.collidable && block.settings.opaque;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2680 s && s.block == block && s.values.equals(values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(block, values);
	}

	@Override
	public String toString() {
		return block + "" + values;
	}
}
