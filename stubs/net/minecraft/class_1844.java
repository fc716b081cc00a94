// Stand-in for Minecraft's PotionContentsComponent (class_1844): the potion of a stack and its colour.
package net.minecraft;

public record class_1844(class_6880<class_1842> potion) {
	public static class_1799 method_57400(class_1792 item, class_6880<class_1842> potion) {
		class_1799 stack = new class_1799(item);
		stack.set(class_9334.field_49651, new class_1844(potion));
		return stack;
	}

	public boolean method_57401(class_6880<class_1842> other) {
		return potion.equals(other);
	}

	public int method_8064() {
		return -13083194;
	}
}
