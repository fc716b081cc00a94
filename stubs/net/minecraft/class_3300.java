// Stand-in for Minecraft's ResourceManager (class_3300): reads the JSON resources (assets/ and data/) on the class path.
package net.minecraft;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class class_3300 {
	public static JsonObject readJson(String path) {
		var in = class_3300.class.getClassLoader().getResourceAsStream(path);
		if (in == null) return null;
		try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
