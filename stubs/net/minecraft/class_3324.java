// Stand-in for Minecraft's PlayerManager (class_3324): the connected players; a join fires Fabric's JOIN.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
	private final MinecraftServer server;
	private final List<class_3222> players = new ArrayList<>();

	public class_3324(MinecraftServer server) {
		this.server = server;
	}

	public List<class_3222> method_14571() {
		return players;
	}

	/**
	 * Here a join only adds and spawns the player; Minecraft also loads player data and sends
	 * login packets.
	 */
	public void join(class_3222 player) {
		players.add(player);
		player.method_51469().method_8649(player);
		for (ServerPlayConnectionEvents.Join listener : ServerPlayConnectionEvents.JOIN.listeners()) {
			listener.onPlayReady(player.field_13987, payload -> ServerPlayNetworking.send(player, payload), server);
		}
	}
}
