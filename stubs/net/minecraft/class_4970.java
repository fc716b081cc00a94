// Stand-in for Minecraft's AbstractBlock (class_4970) and its Settings (class_2251).
package net.minecraft;

public abstract class class_4970 {
	protected final class_2251 settings;

	protected class_4970(class_2251 settings) {
		this.settings = settings;
	}

	protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
	}

	protected boolean method_9542(class_2680 state) {
		return settings.randomTicks;
	}

	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return new class_265(0, 0, 0, 1, 1, 1);
	}

	public static class class_2251 {
		boolean air, fluid, randomTicks, collidable = true, opaque = true;
		float hardness;
		class_3620 mapColor;
		class_3619 pistonBehavior = class_3619.field_15974;
		class_2498 sounds = class_2498.field_11544;

		public static class_2251 method_9637() { return new class_2251(); }
		public class_2251 method_31710(class_3620 color) { mapColor = color; return this; }
		/**
		 * Sets only hardness; Minecraft's strength(float) also sets blast resistance to the same
		 * value, which this stub does not keep.
		 */
		public class_2251 method_9632(float strength) { hardness = strength; return this; }
		public class_2251 method_9640() { randomTicks = true; return this; }
		public class_2251 method_22488() { opaque = false; return this; }
		public class_2251 method_51370() { opaque = false; return this; }
		public class_2251 method_9634() { collidable = false; opaque = false; return this; }
		public class_2251 method_9618() { hardness = 0; return this; }
		public class_2251 method_9626(class_2498 group) { sounds = group; return this; }
		public class_2251 method_50012(class_3619 behavior) { pistonBehavior = behavior; return this; }
		public class_2251 air() { air = true; collidable = false; opaque = false; return this; }
		public class_2251 fluid() { fluid = true; collidable = false; opaque = false; return this; }
	}
}
