// Stand-in for Minecraft's BiomeKeys (class_1972): the biome keys the mod names.
package net.minecraft;

public final class class_1972 {
	public static final class_5321<class_1959> field_9451 = key("plains");
	public static final class_5321<class_1959> field_9455 = key("sunflower_plains");
	public static final class_5321<class_1959> field_34470 = key("meadow");
	public static final class_5321<class_1959> field_9449 = key("savanna");
	public static final class_5321<class_1959> field_9409 = key("forest");
	public static final class_5321<class_1959> field_9412 = key("birch_forest");
	public static final class_5321<class_1959> field_9420 = key("taiga");
	public static final class_5321<class_1959> field_9438 = key("river");
	public static final class_5321<class_1959> field_9463 = key("frozen_river");
	public static final class_5321<class_1959> field_9423 = key("ocean");

	private static class_5321<class_1959> key(String path) {
		return class_5321.method_29179(class_7924.BIOME, class_2960.method_60655("minecraft", path));
	}
}
