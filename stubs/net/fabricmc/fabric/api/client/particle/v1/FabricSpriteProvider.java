// Stand-in for Fabric API's FabricSpriteProvider: the sprites listed in a particle's assets/<ns>/particles/<path>.json.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.class_1058;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_4002;
import net.minecraft.class_5819;

/**
 * Fabric API's FabricSpriteProvider is an interface over the loaded sprite atlas; this class reads
 * the JSON itself.
 */
public class FabricSpriteProvider implements class_4002 {
	private final List<class_1058> sprites = new ArrayList<>();

	public FabricSpriteProvider(class_2960 particle) {
		String path = "assets/" + particle.method_12836() + "/particles/" + particle.method_12832() + ".json";
		JsonObject json = class_3300.readJson(path);
		if (json == null) throw new IllegalStateException("Missing particle definition " + path);
		for (JsonElement e : json.getAsJsonArray("textures")) sprites.add(new class_1058(class_2960.method_60654(e.getAsString())));
	}

	@Override
	public class_1058 method_18139(class_5819 random) {
		return sprites.get(random.method_43048(sprites.size()));
	}
}
