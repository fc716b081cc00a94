// Stand-in for Minecraft's Item (class_1792) and its Settings (class_1793).
package net.minecraft;

public class class_1792 implements class_1935 {
	private final int maxDamage;

	public class_1792(class_1793 settings) {
		maxDamage = settings.maxDamage;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public class_1269 useOnBlock(class_1657 player, class_1268 hand, class_3965 hit) {
		return class_1269.field_5811;
	}

	@Override
	public String toString() {
		return "Item{" + class_7923.field_41178.method_10221(this) + "}";
	}

	public static class class_1793 {
		int maxDamage;

		public class_1793 method_7895(int damage) {
			// Only stores the number; Minecraft also caps the stack at one.
			maxDamage = damage;
			return this;
		}
	}
}
