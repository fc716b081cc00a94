// Stand-in for Minecraft's main class: starts the mods through the stand-in loader and plays a short single-player session.
package net.minecraft.client.main;

import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public class Main {
	/**
	 * Ignores args and opens no window, unlike Minecraft's Main: it lays a 17 by 17 layer of
	 * blocks at y 63, joins one player and runs 100 server ticks.
	 */
	public static void main(String[] args) {
		Launcher.launch();
		MinecraftServer server = new MinecraftServer(0L);
		class_3218 world = server.method_30002();
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) world.method_8652(new class_2338(x, 63, z), class_2246.field_10219.method_9564(), 2);
		}
		GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
		class_310 client = class_310.method_1551();
		client.field_1687 = new class_638(server.registries, 0L);
		client.field_1724 = new class_746(client.field_1687, profile);
		class_3222 player = new class_3222(world, profile);
		player.method_5808(0.5, 64, 0.5, 0.0F, 0.0F);
		server.method_3760().join(player);
		int ticks = 100;
		for (int i = 0; i < ticks; i++) server.tick();
		System.out.println("Stand-in game: " + ticks + " ticks with " + server.method_3760().method_14571().size() + " player, " + world.getEntities().size() + " entities; stopping");
	}
}
