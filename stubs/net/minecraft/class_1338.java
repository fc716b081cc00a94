// Stand-in for Minecraft's FleeEntityGoal (class_1338): moves away from the nearest entity of a class within range.
package net.minecraft;

import java.util.EnumSet;
import java.util.List;

public class class_1338<T extends class_1309> extends class_1352 {
	private final class_1314 mob;
	private final Class<T> fleeFrom;
	private final float distance;
	private final double speed;
	private T nearest;

	public class_1338(class_1314 mob, Class<T> fleeFrom, float distance, double slowSpeed, double fastSpeed) {
		this.mob = mob;
		this.fleeFrom = fleeFrom;
		this.distance = distance;
		// slowSpeed is ignored: the mob always flees at fastSpeed, where Minecraft uses the slow
		// speed beyond seven blocks.
		this.speed = fastSpeed;
		method_6265(EnumSet.of(class_4134.field_18405));
	}

	@Override
	public boolean method_6264() {
		List<T> near = mob.method_37908().method_8390(fleeFrom, mob.method_5829().method_1014(distance), e -> e != mob);
		nearest = near.stream().min((a, b) -> Double.compare(mob.method_5858(a), mob.method_5858(b))).orElse(null);
		return nearest != null;
	}

	@Override
	public boolean method_6266() {
		return !mob.method_5942().method_6357();
	}

	@Override
	public void method_6269() {
		class_243 away = class_5532.method_31511(mob, 16, 7, nearest.method_19538());
		if (away != null) mob.method_5942().method_6337(away.field_1352, away.field_1351, away.field_1350, speed);
	}
}
