/*
 * Maps each vine cloak lookup to one of three resource identifiers built once through
 * PotatoRoots.id when the class loads. None of the getters reads the item or the renderer it is
 * given, so every cloak resolves to the same files.
 */
package net.belvodor.potatoroots.client;

import net.belvodor.potatoroots.PotatoRoots;
import net.belvodor.potatoroots.item.VineCloakItem;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

/**
 * GeckoLib model for the vine cloak: always the same geo, texture and
 * animation resources, with or without a renderer.
 */
@Environment(EnvType.CLIENT)
public class VineCloakModel extends GeoModel<VineCloakItem> {

    /**
     * Each path is relative to whatever namespace PotatoRoots.id applies. Moving an asset file
     * means changing the string here, because no getter has a fallback.
     */
    private static final class_2960 MODEL =
            PotatoRoots.id("geo/cloak.geo.json");
    private static final class_2960 TEXTURE =
            PotatoRoots.id("textures/armor/vine_cloak.png");
    private static final class_2960 ANIMATION =
            PotatoRoots.id("animations/cloak.animation.json");

    @Override
    public class_2960 getModelResource(VineCloakItem object) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(VineCloakItem object) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(VineCloakItem animatable) {
        return ANIMATION;
    }

    /**
     * The renderer-aware overloads return the same constants as the one-argument versions, so
     * changing a path above updates both lookups.
     */
    @Override
    public class_2960 getModelResource(VineCloakItem object, GeoRenderer<VineCloakItem> renderer) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(VineCloakItem object, GeoRenderer<VineCloakItem> renderer) {
        return TEXTURE;
    }
}
