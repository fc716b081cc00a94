// Stand-in for Minecraft's GameRules (class_1928): rule values per server; boolean rules call their change callback on set.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.server.MinecraftServer;

public class class_1928 {
	public static final Map<class_4313<?>, class_4311<?>> TYPES = new LinkedHashMap<>();
	private final Map<class_4313<?>, class_4314<?>> rules = new HashMap<>();

	public class_1928(MinecraftServer server) {
		TYPES.forEach((key, type) -> rules.put(key, type.create(server)));
	}

	@SuppressWarnings("unchecked")
	public <T extends class_4314<T>> T method_20746(class_4313<T> key) {
		return (T) rules.get(key);
	}

	public boolean method_8355(class_4313<class_4310> key) {
		return method_20746(key).method_20753();
	}

	public record class_4313<T extends class_4314<T>>(String name, class_5198 category) {
	}

	public enum class_5198 {
		field_24094, field_24100
	}

	public abstract static class class_4314<T extends class_4314<T>> {
	}

	public static class class_4311<T extends class_4314<T>> {
		private final java.util.function.Function<MinecraftServer, T> factory;

		public class_4311(java.util.function.Function<MinecraftServer, T> factory) {
			this.factory = factory;
		}

		T create(MinecraftServer server) {
			return factory.apply(server);
		}
	}

	public static class class_4310 extends class_4314<class_4310> {
		private final MinecraftServer server;
		private final BiConsumer<MinecraftServer, class_4310> changed;
		private boolean value;

		public class_4310(MinecraftServer server, boolean value, BiConsumer<MinecraftServer, class_4310> changed) {
			this.server = server;
			this.value = value;
			this.changed = changed;
		}

		public boolean method_20753() {
			return value;
		}

		/**
		 * The server argument is ignored: the callback gets the server the rule was built with,
		 * while Minecraft passes the given one.
		 */
		public void method_20758(boolean value, MinecraftServer server) {
			this.value = value;
			changed.accept(this.server, this);
		}
	}
}
