// Stand-in for Minecraft's DirectionProperty (class_2753): a property over directions.
package net.minecraft;

import java.util.List;

public class class_2753 extends class_2754<class_2350> {
	public class_2753(String name, List<class_2350> values) {
		super(name, values);
	}

	public static class_2753 horizontal(String name) {
		return new class_2753(name, class_2350.class_2353.HORIZONTAL);
	}
}
