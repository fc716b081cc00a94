// Stand-in for Minecraft's EntityNavigation (class_1408): walks a mob straight to its destination, a step per tick.
package net.minecraft;

public class class_1408 {
	private final class_1308 mob;
	private class_243 target;
	private double speed;

	public class_1408(class_1308 mob) {
		this.mob = mob;
	}

	/**
	 * Always true: the mob moves in a straight line through blocks, even vertically, where
	 * Minecraft pathfinds and can return false.
	 */
	public boolean method_6337(double x, double y, double z, double speed) {
		target = new class_243(x, y, z);
		this.speed = speed;
		return true;
	}

	public void method_6340() {
		target = null;
	}

	public boolean method_6357() {
		return target == null;
	}

	public void tick() {
		if (target == null) return;
		double dx = target.field_1352 - mob.method_23317(), dy = target.field_1351 - mob.method_23318(), dz = target.field_1350 - mob.method_23321();
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double step = speed * mob.attributeValue(class_5134.field_23719, 0.7);
		if (dist <= step) {
			mob.setPosition(target.field_1352, target.field_1351, target.field_1350);
			target = null;
		} else {
			mob.setPosition(mob.method_23317() + dx / dist * step, mob.method_23318() + dy / dist * step, mob.method_23321() + dz / dist * step);
		}
	}
}
