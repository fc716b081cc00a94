// Stand-in for Minecraft's NoPenaltyTargeting (class_5532): a spot away from a position.
package net.minecraft;

public final class class_5532 {
	/**
	 * verticalRange is ignored and the spot keeps the mob's own y, with no block or path check,
	 * unlike Minecraft's targeting.
	 */
	public static class_243 method_31511(class_1314 mob, int horizontalRange, int verticalRange, class_243 from) {
		double dx = mob.method_23317() - from.field_1352, dz = mob.method_23321() - from.field_1350;
		double len = Math.sqrt(dx * dx + dz * dz);
		if (len < 1.0E-4) return null;
		double angle = Math.atan2(dz, dx) + (mob.method_59922().method_43058() - 0.5) * Math.PI / 2;
		double dist = horizontalRange * (0.5 + mob.method_59922().method_43058() * 0.5);
		return new class_243(mob.method_23317() + Math.cos(angle) * dist, mob.method_23318(), mob.method_23321() + Math.sin(angle) * dist);
	}
}
