// Stand-in for Minecraft's Registries (class_7923): the static registries the mod registers into.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.BLOCK, null);
	public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197, null);
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266, null);
	public static final class_2378<class_3031<?>> field_41144 = new class_2378<>(class_7924.FEATURE, null);
	public static final class_2378<class_3414> field_41172 = new class_2378<>(class_7924.SOUND_EVENT, null);
	public static final class_2378<class_1842> field_41179 = new class_2378<>(class_7924.POTION, null);
	public static final class_2378<class_2396<?>> field_41180 = new class_2378<>(class_7924.PARTICLE_TYPE, null);
	public static final class_2378<class_1741> field_48976 = new class_2378<>(class_7924.ARMOR_MATERIAL, null);
}
