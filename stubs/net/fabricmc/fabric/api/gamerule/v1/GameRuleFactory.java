// Stand-in for Fabric API's GameRuleFactory: boolean rule types with a change callback.
package net.fabricmc.fabric.api.gamerule.v1;

import java.util.function.BiConsumer;

import net.minecraft.class_1928;
import net.minecraft.server.MinecraftServer;

public final class GameRuleFactory {
	public static class_1928.class_4311<class_1928.class_4310> createBooleanRule(boolean defaultValue, BiConsumer<MinecraftServer, class_1928.class_4310> changed) {
		return new class_1928.class_4311<>(server -> new class_1928.class_4310(server, defaultValue, changed));
	}
}
