// Stand-in for Minecraft's MobEntity (class_1308): goal and target selectors, navigation, target, AI switch and its saved flag.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	private final class_1408 navigation = new class_1408(this);
	private final class_1333 lookControl = new class_1333(this);
	private class_1309 target;
	private boolean aiDisabled;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		if (world != null && !world.field_9236) method_5959();
	}

	protected void method_5959() {
	}

	public static class_5132.class_5133 method_26828() {
		return new class_5132.class_5133()
				.method_26867(class_5134.field_23716)
				.method_26868(class_5134.field_23717, 16.0)
				.method_26867(class_5134.field_23719);
	}

	public class_1309 method_5968() { return target; }
	public void method_5980(class_1309 target) { this.target = target; }
	public void method_5977(boolean disabled) { aiDisabled = disabled; }
	public class_1408 method_5942() { return navigation; }
	public class_1333 method_5988() { return lookControl; }

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10556("NoAI", aiDisabled);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		method_5977(nbt.method_10577("NoAI"));
	}

	protected class_3414 method_5994() {
		return null;
	}

	public void playAmbientSound() {
		if (method_5994() != null) method_5783(method_5994(), 1.0F, 1.0F);
	}

	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) {
		return data;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// Only target goals, goals and navigation tick here; Minecraft also ticks sensing and the
		// move, look and jump controls and applies movement.
		if (!method_37908().field_9236 && !aiDisabled && !method_31481()) {
			field_6185.tick();
			field_6201.tick();
			navigation.tick();
		}
	}
}
