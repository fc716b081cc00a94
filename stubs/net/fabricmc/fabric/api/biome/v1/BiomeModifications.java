// Stand-in for Fabric API's BiomeModifications: records added features and resolves them per biome against data/.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public final class BiomeModifications {
	public record Addition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
	}

	public static final List<Addition> ADDITIONS = new ArrayList<>();

	/**
	 * Fabric API applies additions to biomes as they load; this stub only records them, and
	 * featuresFor exists only here.
	 */
	public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
		ADDITIONS.add(new Addition(selector, step, feature));
	}

	public static List<class_6796> featuresFor(class_5321<class_1959> biome, class_2893.class_2895 step, class_5455 registries) {
		List<class_6796> out = new ArrayList<>();
		for (Addition a : ADDITIONS) {
			if (a.step() == step && a.selector().test(() -> biome)) out.add(registries.method_30530(class_7924.field_41245).method_40290(a.feature()).comp_349());
		}
		return out;
	}
}
