// Stand-in for Minecraft's WallBlock (class_2544): a wall with a shape per side.
package net.minecraft;

import java.util.List;

public class class_2544 extends class_2248 {
	public static final class_2754<class_4778> field_22156 = new class_2754<>("east", List.of(class_4778.values()));
	public static final class_2754<class_4778> field_22157 = new class_2754<>("north", List.of(class_4778.values()));
	public static final class_2754<class_4778> field_22158 = new class_2754<>("south", List.of(class_4778.values()));
	public static final class_2754<class_4778> field_22159 = new class_2754<>("west", List.of(class_4778.values()));

	public class_2544(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Only the four side shapes are added here; Minecraft's wall block also has up and
		// waterlogged properties.
		builder.method_11667(field_22156, field_22157, field_22158, field_22159);
	}
}
