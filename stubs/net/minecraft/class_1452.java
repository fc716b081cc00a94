// Stand-in for Minecraft's PigEntity (class_1452): its own goals and attribute builder.
package net.minecraft;

public class class_1452 extends class_1314 {
	static {
		class_5132.DEFAULTS.put(class_1299.field_6093, method_26890().method_26866());
	}

	public class_1452(class_1299<? extends class_1452> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected void method_5959() {
		// Minecraft's pig also registers goals such as fleeing danger, breeding and temptation.
		field_6201.method_6277(0, new class_1347(this));
		field_6201.method_6277(6, new class_1394(this, 1.0));
		field_6201.method_6277(8, new class_1376(this));
	}

	public static class_5132.class_5133 method_26890() {
		return class_1308.method_26828().method_26868(class_5134.field_23716, 10.0).method_26868(class_5134.field_23719, 0.25);
	}
}
