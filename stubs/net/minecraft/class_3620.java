// Stand-in for Minecraft's MapColor (class_3620).
package net.minecraft;

public record class_3620(int color) {
	public static final class_3620 field_16000 = new class_3620(0x976D4D);
	public static final class_3620 field_16004 = new class_3620(0x007C00);
}
