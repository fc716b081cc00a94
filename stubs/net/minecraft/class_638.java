// Stand-in for Minecraft's ClientWorld (class_638): the client's copy of the world.
package net.minecraft;

public class class_638 extends class_1937 {
	public class_638(class_5455 registries, long seed) {
		super(true, registries, seed);
	}

	public void randomDisplayTick(class_2338 pos) {
		class_2680 state = method_8320(pos);
		state.method_26204().method_9496(state, this, pos, field_9229);
	}
}
