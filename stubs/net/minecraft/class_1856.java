// Stand-in for Minecraft's Ingredient (class_1856): matches stacks of listed items.
package net.minecraft;

import java.util.List;

public record class_1856(List<class_1935> items) {
	public static class_1856 method_8091(class_1935... items) {
		return new class_1856(List.of(items));
	}

	public boolean test(class_1799 stack) {
		return items.stream().anyMatch(i -> stack.method_31574(i.method_8389()));
	}
}
