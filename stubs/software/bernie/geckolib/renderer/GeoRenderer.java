// Stand-in for GeckoLib's GeoRenderer: renders one model; Drawn records a render.
package software.bernie.geckolib.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import org.joml.Matrix4f;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	T getAnimatable();

	/**
	 * Drawn has no GeckoLib counterpart; it keeps the model and texture ids, each controller's
	 * current animation and the pose.
	 */
	record Drawn(class_2960 model, class_2960 texture, Map<String, RawAnimation> animations, Matrix4f pose) {
		static <T extends GeoAnimatable> Drawn render(GeoRenderer<T> renderer, T animatable, class_4587 poses, boolean moving) {
			Map<String, RawAnimation> chosen = new LinkedHashMap<>();
			for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManager().getAnimationControllers().values()) {
				controller.process(moving);
				chosen.put(controller.getName(), controller.getCurrentRawAnimation());
			}
			GeoModel<T> model = renderer.getGeoModel();
			return new Drawn(model.getModelResource(animatable, renderer), model.getTextureResource(animatable, renderer), chosen, new Matrix4f(poses.peek()));
		}
	}
}
