// Stand-in for Minecraft's Items (class_1802): the vanilla items the mod and the stand-in use.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8567 = register("potato", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8317 = register("wheat_seeds", new class_1792(new class_1792.class_1793()));
	/**
	 * A plain item here, so it fertilises nothing, unlike Minecraft's bone meal.
	 */
	public static final class_1792 field_8324 = register("bone_meal", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8790 = register("nether_wart", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8389 = register("porkchop", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8436 = register("splash_potion", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8150 = register("lingering_potion", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8598 = register("enchanted_book", new class_1792(new class_1792.class_1793()));
	/**
	 * Plain items too: they keep durability but cannot till soil as Minecraft's hoes do.
	 */
	public static final class_1792 field_8609 = register("iron_hoe", new class_1792(new class_1792.class_1793().method_7895(250)));
	public static final class_1792 field_8527 = register("diamond_hoe", new class_1792(new class_1792.class_1793().method_7895(1561)));
	public static final class_1792 field_8371 = register("iron_sword", new class_1792(new class_1792.class_1793().method_7895(250)));

	private static class_1792 register(String path, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), item);
	}
}
