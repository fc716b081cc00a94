// Stand-in for Minecraft's ServerWorld (class_3218): the server's world, with random ticks and sent particles.
package net.minecraft;

public class class_3218 extends class_1937 implements class_5281 {
	public class_3218(net.minecraft.server.MinecraftServer server, long seed) {
		super(false, server.registries, seed);
	}

	public int method_14199(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(effect);
		return count;
	}

	public void randomTick(class_2338 pos) {
		class_2680 state = method_8320(pos);
		if (state.method_26204().method_9542(state)) state.method_26204().method_9514(state, this, pos, field_9229);
	}
}
