// Stand-in for Minecraft's Registry (class_2378): entries by id; a data-driven one reads missing entries from data/ JSON.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonObject;

public class class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Function<JsonObject, T> dataReader;
	private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key, Function<JsonObject, T> dataReader) {
		this.key = key;
		this.dataReader = dataReader;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.add(id, entry);
		return entry;
	}

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		return method_10230(registry, key.method_29177(), entry);
	}

	public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
		return registry.add(id, entry);
	}

	/**
	 * This stub accepts registration at any time, whereas Minecraft's registries reject new
	 * entries once frozen.
	 */
	private class_6880.class_6883<T> add(class_2960 id, T entry) {
		if (entries.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.method_29177());
		class_6880.class_6883<T> ref = new class_6880.class_6883<>(class_5321.method_29179(key, id), entry);
		entries.put(id, ref);
		return ref;
	}

	public class_6880.class_6883<T> method_40290(class_5321<T> entryKey) {
		class_6880.class_6883<T> ref = entries.get(entryKey.method_29177());
		// A key that is not yet registered is read here from its data/ JSON and registered on
		// first lookup; Minecraft's registries load data-driven entries up front and read no files
		// on lookup.
		if (ref == null && dataReader != null) ref = load(entryKey.method_29177());
		if (ref == null) throw new IllegalStateException("Missing key " + entryKey.method_29177() + " in " + key.method_29177());
		return ref;
	}

	private class_6880.class_6883<T> load(class_2960 id) {
		String path = "data/" + id.method_12836() + "/" + key.method_29177().method_12832() + "/" + id.method_12832() + ".json";
		JsonObject json = class_3300.readJson(path);
		return json == null ? null : add(id, dataReader.apply(json));
	}

	public T method_10223(class_2960 id) {
		class_6880.class_6883<T> ref = entries.get(id);
		return ref == null ? null : ref.comp_349();
	}

	public class_2960 method_10221(T value) {
		for (var e : entries.entrySet()) if (e.getValue().comp_349() == value) return e.getKey();
		return null;
	}

	public Map<class_2960, class_6880.class_6883<T>> entries() {
		return entries;
	}
}
