/*
 * GeckoLib animatable that has no entity behind it. Its one controller loops move or idle
 * depending on the public moving flag. LeafPileDisguise sets that flag just before each render,
 * and time comes from GeckoLib's global tick.
 */
package net.belvodor.potatoroots.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;
import software.bernie.geckolib.util.RenderUtil;

/**
 * Анимируемая куча листьев: цикл idle на месте и move, пока игрок
 * движется. Рисуется моделью {@link LeafPileModel}.
 */
@Environment(EnvType.CLIENT)
public class LeafPileAnimatable implements GeoAnimatable {
	private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
	private static final RawAnimation MOVE = RawAnimation.begin().thenLoop("move");

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * Written by LeafPileDisguise before each draw and read by the controller on its next
	 * evaluation.
	 */
	public boolean moving = false;

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// Controller "main" blends over 4 ticks when switching between IDLE and MOVE.
		controllers.add(new AnimationController<>(this, "main", 4,
				state -> state.setAndContinue(moving ? MOVE : IDLE)));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	@Override
	public double getTick(Object object) {
		// There is no entity tick to follow, so animation time is the current global tick.
		return RenderUtil.getCurrentTick();
	}
}
