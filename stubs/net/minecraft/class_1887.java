// Stand-in for Minecraft's Enchantment (class_1887): read from data/<ns>/enchantment/<path>.json.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_1887(int maxLevel, String supportedItems) {
	public static class_1887 fromJson(JsonObject json) {
		return new class_1887(json.get("max_level").getAsInt(), json.get("supported_items").getAsString());
	}
}
