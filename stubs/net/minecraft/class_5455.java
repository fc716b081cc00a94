// Stand-in for Minecraft's DynamicRegistryManager (class_5455): the data-driven registries of a world.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
	private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

	public class_5455() {
		registries.put(class_7924.field_41265, new class_2378<>(class_7924.field_41265, class_1887::fromJson));
		registries.put(class_7924.field_41245, new class_2378<>(class_7924.field_41245, class_6796::fromJson));
	}

	@SuppressWarnings("unchecked")
	public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
		// A key other than the two put in the constructor gives null here, unlike Minecraft, which
		// throws for a missing registry.
		return (class_2378<E>) registries.get(key);
	}
}
