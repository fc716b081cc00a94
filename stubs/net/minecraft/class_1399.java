// Stand-in for Minecraft's RevengeGoal (class_1399): targets the last attacker.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1352 {
	private final class_1314 mob;
	private class_1309 handled;

	/**
	 * noRevengeTypes is ignored, so no attacker class is exempt.
	 */
	public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
		this.mob = mob;
		method_6265(EnumSet.of(class_4134.field_18408));
	}

	@Override
	public boolean method_6264() {
		class_1309 attacker = mob.method_6065();
		return attacker != null && attacker != handled && attacker.method_5805();
	}

	@Override
	public void method_6269() {
		handled = mob.method_6065();
		mob.method_5980(handled);
	}
}
