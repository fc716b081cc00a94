// Stand-in for GeckoLib's GeoEntity: an animatable entity; triggers animations, ticks by age.
package software.bernie.geckolib.animatable;

import net.minecraft.class_1297;
import software.bernie.geckolib.animation.AnimationController;

public interface GeoEntity extends GeoAnimatable {
	/**
	 * Triggers only locally; GeckoLib sends a server-side trigger to clients.
	 */
	default void triggerAnim(String controllerName, String animName) {
		AnimationController<?> controller = getAnimatableInstanceCache().getManager().getController(controllerName);
		if (controller != null) controller.tryTriggerAnimation(animName);
	}

	@Override
	default double getTick(Object object) {
		return object instanceof class_1297 entity ? entity.field_6012 : GeoAnimatable.super.getTick(object);
	}
}
