// Stand-in for Minecraft's PotionEntity (class_1686): a thrown potion that hits something.
package net.minecraft;

public class class_1686 extends class_1297 {
	private class_1799 stack = class_1799.field_8037;

	public class_1686(class_1299<? extends class_1686> type, class_1937 world) {
		super(type, world);
	}

	public void setItem(class_1799 stack) {
		this.stack = stack;
	}

	public class_1799 method_7495() {
		return stack;
	}

	protected void method_7488(class_239 hit) {
		method_31472();
	}

	public void hit(class_239 result) {
		method_7488(result);
	}
}
