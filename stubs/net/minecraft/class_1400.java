// Stand-in for Minecraft's ActiveTargetGoal (class_1400): targets the nearest entity of a class within follow range.
package net.minecraft;

import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1352 {
	protected final class_1308 mob;
	private final Class<T> targetClass;
	private T candidate;

	/**
	 * checkVisibility is ignored and there is no 1-in-10 chance per tick to start, which
	 * Minecraft's three-argument form has.
	 */
	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
		this.mob = mob;
		this.targetClass = targetClass;
		method_6265(EnumSet.of(class_4134.field_18408));
	}

	private double range() {
		return mob.attributeValue(class_5134.field_23717, 16.0);
	}

	@Override
	public boolean method_6264() {
		candidate = mob.method_37908().method_8390(targetClass, mob.method_5829().method_1014(range()),
				e -> e != mob && e.method_5805() && !e.method_7325() && mob.method_5858(e) <= range() * range())
				.stream().min((a, b) -> Double.compare(mob.method_5858(a), mob.method_5858(b))).orElse(null);
		return candidate != null;
	}

	@Override
	public boolean method_6266() {
		class_1309 target = mob.method_5968();
		return target != null && target.method_5805() && mob.method_5858(target) <= range() * range();
	}

	@Override
	public void method_6269() {
		mob.method_5980(candidate);
	}

	@Override
	public void method_6270() {
		mob.method_5980(null);
	}
}
