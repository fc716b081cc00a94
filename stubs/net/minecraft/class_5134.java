// Stand-in for Minecraft's EntityAttributes (class_5134): the attributes the mod uses.
package net.minecraft;

public final class class_5134 {
	public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20.0);
	public static final class_6880<class_1320> field_23717 = register("generic.follow_range", 32.0);
	public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7);
	public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 2.0);
	public static final class_6880<class_1320> field_47760 = register("generic.scale", 1.0);

	private static class_6880<class_1320> register(String id, double defaultValue) {
		return new class_6880.class_6883<>(class_5321.method_29179(class_5321.ofRegistry("attribute"), class_2960.method_60655("minecraft", id)), new class_1320(id, defaultValue));
	}
}
