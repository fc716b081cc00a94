// Stand-in for Minecraft's LivingEntity (class_1309): health, attributes, equipment, attacks.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private float health;
	private class_1309 attacker;
	public boolean field_6252;
	public float field_6283, field_6220;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		class_5132 defaults = class_5132.DEFAULTS.get(type);
		if (defaults != null) defaults.fill(attributes);
		health = (float) attributeValue(class_5134.field_23716, 20.0);
	}

	public class_1324 method_5996(class_6880<class_1320> attribute) {
		return attributes.get(attribute);
	}

	double attributeValue(class_6880<class_1320> attribute, double fallback) {
		class_1324 inst = attributes.get(attribute);
		return inst == null ? fallback : inst.method_6194();
	}

	@Override
	public float getScale() {
		return (float) attributeValue(class_5134.field_47760, 1.0);
	}

	public float getHealth() {
		return health;
	}

	public class_1309 method_6065() {
		return attacker;
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.field_8037);
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// The amount is subtracted in full, with no armor, invulnerability ticks or death
		// sequence, unlike Minecraft, and the entity is removed once health reaches zero.
		if (method_31481() || health <= 0) return false;
		health -= amount;
		if (source.attacker() instanceof class_1309 living) attacker = living;
		if (health <= 0) method_31472();
		return true;
	}

	public boolean method_6121(class_1297 target) {
		return target.method_5643(class_1282.attack(this), (float) attributeValue(class_5134.field_23721, 1.0));
	}

	@Override
	public void method_5773() {
		field_6220 = field_6283;
		super.method_5773();
	}
}
