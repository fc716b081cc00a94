// Stand-in for Minecraft's EnchantedBookItem (class_1772).
package net.minecraft;

public final class class_1772 {
	public static class_1799 method_7808(class_1889 entry) {
		class_1799 book = new class_1799(class_1802.field_8598);
		// Unlike Minecraft, the book's level lands where class_1890.method_8225 counts it.
		book.enchantments().put(entry.field_9093(), entry.field_9094());
		return book;
	}
}
