// Stand-in for Minecraft's BlockSoundGroup (class_2498): the break sound of a block.
package net.minecraft;

public record class_2498(class_3414 method_10595) {
	public static final class_2498 field_11544 = new class_2498(class_3414.method_47908(class_2960.method_60655("minecraft", "block.stone.break")));
	public static final class_2498 field_11547 = new class_2498(class_3414.method_47908(class_2960.method_60655("minecraft", "block.wood.break")));
	public static final class_2498 field_17580 = new class_2498(class_3414.method_47908(class_2960.method_60655("minecraft", "block.crop.break")));
}
