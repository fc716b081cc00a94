// Stand-in for Minecraft's MinecraftServer: one world, its players, game rules and the tick loop.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1928;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5455;

public class MinecraftServer {
	public final class_5455 registries = new class_5455();
	private final class_1928 gameRules = new class_1928(this);
	private final class_3324 playerManager = new class_3324(this);
	private final class_3218 world;

	public MinecraftServer(long seed) {
		world = new class_3218(this, seed);
	}

	public class_3324 method_3760() { return playerManager; }
	public class_1928 method_3767() { return gameRules; }
	public class_3218 method_30002() { return world; }

	/**
	 * Fires only end-of-tick listeners; Fabric also fires START_SERVER_TICK before the world tick,
	 * which never happens here.
	 */
	public void tick() {
		world.tick();
		for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners()) listener.onEndTick(this);
	}
}
