/*
 * Points GeckoLib at one fixed geometry, texture and animation file for every Kartofan, ignoring
 * the entity's state. The overloads that also take a renderer return the same constants.
 */
package net.belvodor.potatoroots.client;

import net.belvodor.potatoroots.PotatoRoots;
import net.belvodor.potatoroots.entity.KartofanEntity;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

/** Модель, текстура и анимации картофана для GeckoLib-рендера. */
@Environment(EnvType.CLIENT)
public class KartofanModel extends GeoModel<KartofanEntity> {
	/**
	 * Built with PotatoRoots.id, so each path is resolved in the mod's namespace. Renaming an
	 * asset file means changing the matching path here.
	 */
	private static final class_2960 MODEL = PotatoRoots.id("geo/kartofan.geo.json");
	private static final class_2960 TEXTURE = PotatoRoots.id("textures/entity/kartofan.png");
	private static final class_2960 ANIMATION = PotatoRoots.id("animations/kartofan.animation.json");

	@Override
	public class_2960 getModelResource(KartofanEntity animatable) {
		return MODEL;
	}

	@Override
	public class_2960 getTextureResource(KartofanEntity animatable) {
		return TEXTURE;
	}

	@Override
	public class_2960 getAnimationResource(KartofanEntity animatable) {
		return ANIMATION;
	}

	/**
	 * Same result as the single-argument overload, so whichever lookup GeckoLib uses sees
	 * identical resources.
	 */
	@Override
	public class_2960 getModelResource(KartofanEntity animatable, GeoRenderer<KartofanEntity> renderer) {
		return MODEL;
	}

	/**
	 * Likewise matches the single-argument texture lookup.
	 */
	@Override
	public class_2960 getTextureResource(KartofanEntity animatable, GeoRenderer<KartofanEntity> renderer) {
		return TEXTURE;
	}
}
