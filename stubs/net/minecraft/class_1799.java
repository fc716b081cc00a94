// Stand-in for Minecraft's ItemStack (class_1799): item, count, damage, components and enchantments.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	private final class_1792 item;
	private int count, damage;
	private final Map<class_9331<?>, Object> components = new HashMap<>();
	private final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
	public int method_7947() { return count; }
	public int method_7919() { return damage; }
	public boolean method_7960() { return count <= 0 || item == class_1802.field_8162; }
	public boolean method_31574(class_1792 other) { return method_7909() == other; }
	public void decrement(int amount) { count -= amount; }
	public Map<class_6880<class_1887>, Integer> enchantments() { return enchantments; }

	public boolean method_31573(class_6862<class_1792> tag) {
		class_2960 id = class_7923.field_41178.method_10221(method_7909());
		return id != null && tag.contains(id);
	}

	/**
	 * Only components set here are returned; Minecraft also falls back to the item's defaults.
	 */
	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<T> type) {
		return (T) components.get(type);
	}

	public <T> void set(class_9331<T> type, T value) {
		components.put(type, value);
	}

	/**
	 * At max damage the whole stack empties here; Minecraft removes one item.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		if (item.getMaxDamage() <= 0) return;
		damage += amount;
		if (damage >= item.getMaxDamage()) count = 0;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
