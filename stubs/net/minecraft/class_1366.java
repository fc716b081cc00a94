// Stand-in for Minecraft's MeleeAttackGoal (class_1366): walks to the target and hits it in reach.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
	private final class_1314 mob;
	private final double speed;
	private int cooldown;

	/**
	 * pauseWhenIdle is ignored and the path is reset toward the target every tick, where Minecraft
	 * repaths only at intervals.
	 */
	public class_1366(class_1314 mob, double speed, boolean pauseWhenIdle) {
		this.mob = mob;
		this.speed = speed;
		method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
	}

	@Override
	public boolean method_6264() {
		class_1309 target = mob.method_5968();
		return target != null && target.method_5805();
	}

	@Override
	public void method_6269() {
		cooldown = 0;
	}

	@Override
	public void method_6270() {
		mob.method_5942().method_6340();
	}

	@Override
	public void method_6268() {
		class_1309 target = mob.method_5968();
		if (target == null) return;
		if (cooldown > 0) cooldown--;
		double reach = mob.method_17681() * 2.0F * mob.method_17681() * 2.0F + target.method_17681();
		if (mob.method_5858(target) > reach) {
			mob.method_5942().method_6337(target.method_23317(), target.method_23318(), target.method_23321(), speed);
		} else {
			mob.method_5942().method_6340();
		}
		if (cooldown <= 0 && mob.method_5858(target) <= reach) {
			cooldown = 20;
			mob.method_6121(target);
		}
	}
}
