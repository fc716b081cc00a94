// Stand-in for Fabric API's FabricSpriteProvider: the sprites listed in a particle's assets/<ns>/particles/<path>.json.
package net.fabricmc.fabric.api.client.particle.v1;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.minecraft.class_1058;
import net.minecraft.class_2960;
import net.minecraft.class_4002;
import net.minecraft.class_5819;

public class FabricSpriteProvider implements class_4002 {
	private final List<class_1058> sprites = new ArrayList<>();

	public FabricSpriteProvider(class_2960 particle) {
		String path = "assets/" + particle.method_12836() + "/particles/" + particle.method_12832() + ".json";
		var in = FabricSpriteProvider.class.getClassLoader().getResourceAsStream(path);
		if (in == null) throw new IllegalStateException("Missing particle definition " + path);
		try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			for (JsonElement e : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("textures")) sprites.add(new class_1058(class_2960.method_60654(e.getAsString())));
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public class_1058 method_18139(class_5819 random) {
		return sprites.get(random.method_43048(sprites.size()));
	}
}
