// Stand-in for Minecraft's Block (class_2248): states, ticks, pick stack and drops.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
	static final Map<class_2248, class_1792> ITEMS = new HashMap<>();
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		method_9515(builder);
		field_10647 = builder.build();
		defaultState = field_10647.method_11664();
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	protected final void method_9590(class_2680 state) {
		defaultState = state;
	}

	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
	}

	public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
		return new class_1799(this);
	}

	@Override
	public class_1792 method_8389() {
		return ITEMS.getOrDefault(this, class_1802.field_8162);
	}

	public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
	}

	/**
	 * Drops come from no loot table: the block's item drops once, or nothing when it has none.
	 */
	public List<class_1799> getDroppedStacks(class_2680 state, class_5819 random) {
		class_1792 item = method_8389();
		return item == class_1802.field_8162 ? List.of() : List.of(new class_1799(item));
	}

	/**
	 * The entity and tool are ignored, so tool enchantments never change drops.
	 */
	public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
		for (class_1799 stack : state.method_26204().getDroppedStacks(state, world.field_9229)) world.dropStack(pos, stack);
	}

	@Override
	public String toString() {
		return "Block{" + class_7923.field_41175.method_10221(this) + "}";
	}
}
