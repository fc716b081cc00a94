// Stand-in for GeckoLib's GeoRenderLayer: an extra pass tied to a renderer.
package software.bernie.geckolib.renderer.layer;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;

public abstract class GeoRenderLayer<T extends GeoAnimatable> {
	protected final GeoRenderer<T> renderer;

	protected GeoRenderLayer(GeoRenderer<T> renderer) { this.renderer = renderer; }
}
