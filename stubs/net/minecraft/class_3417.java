// Stand-in for Minecraft's SoundEvents (class_3417): the vanilla sounds the mod plays.
package net.minecraft;

public final class class_3417 {
	public static final class_6880<class_3414> field_14581 = reference("item.armor.equip_leather");
	public static final class_6880<class_3414> field_15152 = reference("entity.generic.explode");
	/**
	 * These two are not put in the sound registry here, unlike Minecraft, which registers every
	 * SoundEvents constant.
	 */
	public static final class_3414 field_20614 = class_3414.method_47908(class_2960.method_60655("minecraft", "entity.generic.eat"));
	public static final class_3414 field_28601 = class_3414.method_47908(class_2960.method_60655("minecraft", "block.rooted_dirt.break"));

	private static class_6880<class_3414> reference(String path) {
		class_2960 id = class_2960.method_60655("minecraft", path);
		return class_2378.method_47985(class_7923.field_41172, id, class_3414.method_47908(id));
	}
}
