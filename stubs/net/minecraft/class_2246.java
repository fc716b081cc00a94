// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod and the stand-in world use.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().air()));
	public static final class_2248 field_10340 = register("stone", new class_2248(settings()));
	/**
	 * Grass block is a plain block here and never spreads to dirt, unlike Minecraft.
	 */
	public static final class_2248 field_10219 = register("grass_block", new class_2248(settings()));
	public static final class_2248 field_10566 = register("dirt", new class_2248(settings()));
	public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(settings()));
	/**
	 * Farmland is a plain block here, without the moisture and trampling of Minecraft's farmland.
	 */
	public static final class_2248 field_10362 = register("farmland", new class_2248(settings().method_22488()));
	public static final class_2248 field_10255 = register("gravel", new class_2248(settings()));
	public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637().fluid()));
	public static final class_2248 field_10479 = register("short_grass", new class_2248(settings().method_9634()));
	public static final class_2302 field_10247 = register("potatoes", new class_2302(settings().method_9634().method_9640().method_9626(class_2498.field_17580)) {
		@Override
		protected class_1935 method_9832() {
			return class_1802.field_8567;
		}
	});
	public static final class_2248 field_10445 = register("cobblestone", new class_2248(settings()));
	public static final class_2248 field_9989 = register("mossy_cobblestone", new class_2248(settings()));
	public static final class_2248 field_10625 = register("cobblestone_wall", new class_2544(settings().method_22488()));
	public static final class_2248 field_9990 = register("mossy_cobblestone_wall", new class_2544(settings().method_22488()));
	public static final class_2248 field_10056 = register("stone_bricks", new class_2248(settings()));
	public static final class_2248 field_10065 = register("mossy_stone_bricks", new class_2248(settings()));
	public static final class_2248 field_10416 = register("cracked_stone_bricks", new class_2248(settings()));
	public static final class_2248 field_10392 = register("stone_brick_stairs", new class_2510(settings().method_22488()));
	public static final class_2248 field_10173 = register("mossy_stone_brick_stairs", new class_2510(settings().method_22488()));
	public static final class_2248 field_10131 = register("stone_brick_slab", new class_2248(settings().method_22488()));
	public static final class_2248 field_10024 = register("mossy_stone_brick_slab", new class_2248(settings().method_22488()));
	public static final class_2248 field_10034 = register("chest", new class_2281(settings().method_22488().method_9626(class_2498.field_11547)));

	private static class_4970.class_2251 settings() {
		return class_4970.class_2251.method_9637();
	}

	private static <T extends class_2248> T register(String path, T block) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", path), block);
	}
}
