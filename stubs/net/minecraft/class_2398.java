// Stand-in for Minecraft's ParticleTypes (class_2398): the vanilla particles the mod uses.
package net.minecraft;

public final class class_2398 {
	public static final class_2400 field_11211 = register("happy_villager", new class_2400());
	public static final class_2400 field_11221 = register("explosion", new class_2400());
	public static final class_2396<class_2388> field_11217 = register("block", new class_2396<>());
	public static final class_2396<class_2392> field_11218 = register("item", new class_2396<>());

	private static <T extends class_2396<?>> T register(String path, T type) {
		return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("minecraft", path), type);
	}
}
