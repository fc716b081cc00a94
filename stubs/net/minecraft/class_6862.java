// Stand-in for Minecraft's TagKey (class_6862): a tag whose members are read from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>(registry, id);
	}

	public boolean contains(class_2960 member) {
		return members().contains(member.toString());
	}

	private Set<String> members() {
		Set<String> out = new HashSet<>();
		String path = "data/" + id.method_12836() + "/tags/" + registry.method_29177().method_12832() + "/" + id.method_12832() + ".json";
		var in = class_6862.class.getClassLoader().getResourceAsStream(path);
		if (in == null) return out;
		try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			for (JsonElement e : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) out.add(e.getAsString());
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		return out;
	}
}
