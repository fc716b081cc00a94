// Stand-in for Minecraft's CropBlock (class_2302): AGE 0..7, grows at light 9+, ripe ones drop their harvest.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2302 extends class_2248 {
	public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);

	public class_2302(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_10835);
	}

	protected class_1935 method_9832() {
		return class_1802.field_8317;
	}

	public int method_9829(class_2680 state) {
		return state.method_11654(field_10835);
	}

	public class_2680 method_9828(int age) {
		return method_9564().method_11657(field_10835, age);
	}

	public boolean method_9825(class_2680 state) {
		return method_9829(state) >= 7;
	}

	@Override
	protected boolean method_9542(class_2680 state) {
		return !method_9825(state);
	}

	/**
	 * Growth odds are a fixed one in three per random tick, where Minecraft's odds depend on
	 * moisture and the crops around it.
	 */
	@Override
	protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		if (world.method_22335(pos, 0) >= 9 && !method_9825(state) && random.method_43048(3) == 0) {
			world.method_8652(pos, method_9828(method_9829(state) + 1), 2);
		}
	}

	@Override
	public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
		return new class_1799(method_9832());
	}

	@Override
	public List<class_1799> getDroppedStacks(class_2680 state, class_5819 random) {
		List<class_1799> drops = new ArrayList<>();
		drops.add(new class_1799(method_9832(), method_9825(state) ? 1 + random.method_43048(4) : 1));
		return drops;
	}
}
