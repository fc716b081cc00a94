/*
 * Defines the cloak item as a GeckoLib animatable item whose renderer comes from outside. The
 * superclass constructor gets the material, type and properties unchanged. GeckoLib asks for a
 * renderer through createGeoRenderer, which forwards to the replaceable geoRendererFactory field,
 * and reads animation state from one cache created when the item is built.
 */
package net.belvodor.potatoroots.item;

import java.util.function.Consumer;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_6880;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class VineCloakItem extends class_1738 implements GeoItem {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Defaults to a no-op, so unless it is reassigned, createGeoRenderer hands nothing to
     * GeckoLib's consumer and no custom renderer is supplied.
     */
    public Consumer<Consumer<GeoRenderProvider>> geoRendererFactory = c -> {};

    public VineCloakItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 props) {
        super(material, type, props);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // передаём потребителя в заданную снаружи фабрику рендерера
        geoRendererFactory.accept(consumer);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // без контроллеров анимации
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
