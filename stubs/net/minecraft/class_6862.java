// Stand-in for Minecraft's TagKey (class_6862): a tag whose members are read from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>(registry, id);
	}

	private static final Map<class_6862<?>, Set<String>> MEMBERS = new ConcurrentHashMap<>();

	public boolean contains(class_2960 member) {
		return MEMBERS.computeIfAbsent(this, class_6862::members).contains(member.toString());
	}

	private Set<String> members() {
		Set<String> out = new HashSet<>();
		String path = "data/" + id.method_12836() + "/tags/" + registry.method_29177().method_12832() + "/" + id.method_12832() + ".json";
		JsonObject json = class_3300.readJson(path);
		// Takes each value as a plain id: a '#' tag reference is not expanded and an object entry
		// throws, while Minecraft resolves both.
		if (json != null) for (JsonElement e : json.getAsJsonArray("values")) out.add(e.getAsString());
		return out;
	}
}
