/*
 * Client-only GeckoLib renderer that draws every kartofan entity through a KartofanModel handed to
 * the superclass.
 */
package net.belvodor.potatoroots.client;

import net.belvodor.potatoroots.entity.KartofanEntity;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** GeckoLib-рендер картофана с моделью {@link KartofanModel}. */
@Environment(EnvType.CLIENT)
public class KartofanRenderer extends GeoEntityRenderer<KartofanEntity> {
	public KartofanRenderer(class_5617.class_5618 context) {
		// A new model is built per renderer instance, so all kartofans drawn by this renderer
		// share it.
		super(context, new KartofanModel());
	}
}
