// Stand-in for Minecraft's ArmorFeatureRenderer (class_970): draws each armour slot, through a GeckoLib renderer when the item offers one.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> {
	private static final Map<class_1792, List<GeoRenderProvider>> PROVIDERS = new HashMap<>();
	public final List<class_1304> drawnSlots = new ArrayList<>();
	public final List<GeoArmorRenderer<?>> geoRenderers = new ArrayList<>();
	private final A armorModel;

	public class_970(A armorModel) {
		this.armorModel = armorModel;
	}

	public void render(class_4587 matrices, class_4597 vertexConsumers, int light, T entity) {
		for (class_1304 slot : List.of(class_1304.field_6174, class_1304.field_6172, class_1304.field_6166, class_1304.field_6169)) {
			method_4169(matrices, vertexConsumers, entity, slot, light, armorModel);
		}
	}

	private void method_4169(class_4587 matrices, class_4597 vertexConsumers, T entity, class_1304 slot, int light, A model) {
		class_1799 stack = entity.method_6118(slot);
		// Draws nothing itself: it records the slot and prepares any GeckoLib renderer, where
		// Minecraft renders the armour model with its textures and trims.
		if (!(stack.method_7909() instanceof class_1738 armor) || armor.method_48398().method_48399() != slot) return;
		drawnSlots.add(slot);
		if (armor instanceof GeoItem geo) {
			List<GeoRenderProvider> providers = PROVIDERS.computeIfAbsent(armor, item -> {
				List<GeoRenderProvider> made = new ArrayList<>();
				geo.createGeoRenderer(made::add);
				return made;
			});
			for (GeoRenderProvider provider : providers) {
				if (provider.getGeoArmorRenderer(entity, stack, slot, model) instanceof GeoArmorRenderer<?> renderer) {
					renderer.prepForRender(entity, stack, slot, model);
					geoRenderers.add(renderer);
				}
			}
		}
	}
}
