// Stand-in for GeckoLib's GeoModel: resource ids; reads geo bones and animation names.
package software.bernie.geckolib.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoRenderer;

/**
 * Reads bone names straight from the geo JSON on the class path and makes bones without pivots or
 * children, where GeckoLib bakes models from loaded resources into its own cache.
 */
public abstract class GeoModel<T extends GeoAnimatable> {
	private final Map<class_2960, Map<String, GeoBone>> bones = new HashMap<>();

	public abstract class_2960 getModelResource(T animatable);

	public abstract class_2960 getTextureResource(T animatable);

	public abstract class_2960 getAnimationResource(T animatable);

	public class_2960 getModelResource(T animatable, GeoRenderer<T> renderer) { return getModelResource(animatable); }

	public class_2960 getTextureResource(T animatable, GeoRenderer<T> renderer) { return getTextureResource(animatable); }

	public Map<String, GeoBone> getBones(class_2960 model) {
		return bones.computeIfAbsent(model, id -> {
			Map<String, GeoBone> found = new LinkedHashMap<>();
			for (JsonElement geometry : read(id).getAsJsonArray("minecraft:geometry"))
				for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones")) {
					String name = bone.getAsJsonObject().get("name").getAsString();
					found.put(name, new GeoBone(name));
				}
			return found;
		});
	}

	public Set<String> getAnimationNames(class_2960 animations) { return read(animations).getAsJsonObject("animations").keySet(); }

	private JsonObject read(class_2960 id) {
		String path = "assets/" + id.method_12836() + "/" + id.method_12832();
		JsonObject json = class_3300.readJson(path);
		if (json == null) throw new IllegalStateException("GeckoLib resource not on the class path: " + path);
		return json;
	}
}
