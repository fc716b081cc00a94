// Stand-in for GeckoLib's GeoEntityRenderer: animates, records the draw, draws the label.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected T animatable;
	public Drawn lastDrawn;
	public int renderCount;

	public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() { return model; }

	@Override
	public T getAnimatable() { return animatable; }

	@Override
	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		animatable = entity;
		// Judges moving from the horizontal change in position since the last tick, where GeckoLib
		// uses the limb swing amount.
		double dx = entity.method_23317() - entity.field_6038, dz = entity.method_23321() - entity.field_5989;
		lastDrawn = Drawn.render(this, entity, matrices, dx * dx + dz * dz > 1.0E-6);
		renderCount++;
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}
}
