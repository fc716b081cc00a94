// Stand-in for GeckoLib's AnimationState: what a controller's handler sees.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

/**
 * Keeps only the moving flag, unlike GeckoLib's, which also holds the animatable, limb swing and
 * partial tick.
 */
public class AnimationState<T extends GeoAnimatable> {
	private final boolean moving;
	AnimationController<T> controller;

	public AnimationState(boolean moving) { this.moving = moving; }

	public boolean isMoving() { return moving; }

	public PlayState setAndContinue(RawAnimation animation) {
		controller.setAnimation(animation);
		return PlayState.CONTINUE;
	}
}
