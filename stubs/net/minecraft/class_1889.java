// Stand-in for Minecraft's EnchantmentLevelEntry (class_1889).
package net.minecraft;

public record class_1889(class_6880<class_1887> field_9093, int field_9094) {
}
