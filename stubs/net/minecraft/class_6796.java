// Stand-in for Minecraft's PlacedFeature (class_6796): read from data, resolving its configured feature and the feature type.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_6796(class_3031<class_3111> feature) {
	@SuppressWarnings("unchecked")
	public static class_6796 fromJson(JsonObject json) {
		class_2960 configured = class_2960.method_60654(json.get("feature").getAsString());
		String path = "data/" + configured.method_12836() + "/worldgen/configured_feature/" + configured.method_12832() + ".json";
		JsonObject configuredJson = class_3300.readJson(path);
		if (configuredJson == null) throw new IllegalStateException("Missing configured feature " + configured);
		class_2960 type = class_2960.method_60654(configuredJson.get("type").getAsString());
		class_3031<?> feature = class_7923.field_41144.method_10223(type);
		if (feature == null) throw new IllegalStateException("Unknown feature type " + type);
		return new class_6796((class_3031<class_3111>) feature);
	}

	public boolean generate(class_5281 world, class_5819 random, class_2338 origin) {
		// Passes a fixed default config and applies no placement modifiers, where Minecraft's
		// PlacedFeature runs its modifiers and the configured feature's own config.
		return feature.method_13151(new class_5821<>(world, origin, random, class_3111.field_24894));
	}
}
