// Stand-in for Fabric Loader's entrypoint runner: calls every mod's "main", then "client" initializers once.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Launcher {
	private static boolean launched;

	public static synchronized void launch() {
		if (launched) {
			return;
		}
		launched = true;
		List<JsonObject> mods = mods();
		for (JsonObject mod : mods) {
			// Each entry is read as a class name or from its "value" field; any "adapter" field is
			// ignored, and a "Class::member" value goes whole to Class.forName, where Fabric
			// Loader's default adapter resolves the member.
			for (String name : names(mod.getAsJsonObject("entrypoints"), "main", "value")) {
				((ModInitializer) create(name)).onInitialize();
			}
		}
		for (JsonObject mod : mods) {
			for (String name : names(mod.getAsJsonObject("entrypoints"), "client", "value")) {
				((ClientModInitializer) create(name)).onInitializeClient();
			}
		}
	}

	static List<JsonObject> mods() {
		List<JsonObject> mods = new ArrayList<>();
		try {
			for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
				try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					mods.add(JsonParser.parseReader(in).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return mods;
	}

	static List<String> names(JsonObject json, String key, String field) {
		List<String> names = new ArrayList<>();
		if (json != null && json.has(key)) {
			for (JsonElement entry : json.getAsJsonArray(key)) {
				names.add(entry.isJsonObject() ? entry.getAsJsonObject().get(field).getAsString() : entry.getAsString());
			}
		}
		return names;
	}

	private static Object create(String name) {
		try {
			return Class.forName(name, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create entrypoint " + name, e);
		}
	}
}
