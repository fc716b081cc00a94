/*
 * Same fixed-resource mapping as KartofanModel, but for the cloak_shift files. LeafPileDisguise
 * renders it with a GeoObjectRenderer.
 */
package net.belvodor.potatoroots.client;

import net.belvodor.potatoroots.PotatoRoots;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

/** Модель и текстура cloak_shift для GeckoLib-рендера куч листьев. */
@Environment(EnvType.CLIENT)
public class LeafPileModel extends GeoModel<LeafPileAnimatable> {
	/**
	 * All three paths go through PotatoRoots.id, so the files must exist under the mod's namespace
	 * with these exact names.
	 */
	private static final class_2960 MODEL = PotatoRoots.id("geo/cloak_shift.geo.json");
	private static final class_2960 TEXTURE = PotatoRoots.id("textures/entity/cloak_shift.png");
	private static final class_2960 ANIMATION = PotatoRoots.id("animations/cloak_shift.animation.json");

	@Override
	public class_2960 getModelResource(LeafPileAnimatable animatable) {
		return MODEL;
	}

	@Override
	public class_2960 getTextureResource(LeafPileAnimatable animatable) {
		return TEXTURE;
	}

	@Override
	public class_2960 getAnimationResource(LeafPileAnimatable animatable) {
		return ANIMATION;
	}

	/**
	 * Matches the single-argument overload, so either lookup returns the same geometry.
	 */
	@Override
	public class_2960 getModelResource(LeafPileAnimatable animatable, GeoRenderer<LeafPileAnimatable> renderer) {
		return MODEL;
	}

	/**
	 * Matches the single-argument overload, so either lookup returns the same texture.
	 */
	@Override
	public class_2960 getTextureResource(LeafPileAnimatable animatable, GeoRenderer<LeafPileAnimatable> renderer) {
		return TEXTURE;
	}
}
