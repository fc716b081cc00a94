// Stand-in for Minecraft's ItemGroups (class_7706): the creative tab keys.
package net.minecraft;

public final class class_7706 {
	public static final class_5321<class_1761> field_40743 = key("natural_blocks");
	public static final class_5321<class_1761> field_41062 = key("ingredients");
	public static final class_5321<class_1761> field_40202 = key("combat");
	public static final class_5321<class_1761> field_40205 = key("spawn_eggs");

	private static class_5321<class_1761> key(String path) {
		return class_5321.method_29179(class_7924.ITEM_GROUP, class_2960.method_60655("minecraft", path));
	}
}
