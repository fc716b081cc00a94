// Stand-in for GeckoLib's GeoObjectRenderer: animates a free object and records the draw.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoObjectRenderer<T extends GeoAnimatable> implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected T animatable;
	public Drawn lastDrawn;
	public int renderCount;

	public GeoObjectRenderer(GeoModel<T> model) { this.model = model; }

	@Override
	public GeoModel<T> getGeoModel() { return model; }

	@Override
	public T getAnimatable() { return animatable; }

	/**
	 * Ignores the buffers, light and partial tick and draws nothing, unlike GeckoLib, which
	 * renders the model with them.
	 */
	public void render(class_4587 poseStack, T animatable, class_4597 bufferSource, class_1921 renderType, class_4588 buffer, int packedLight, float partialTick) {
		this.animatable = animatable;
		lastDrawn = Drawn.render(this, animatable, poseStack, false);
		renderCount++;
	}
}
