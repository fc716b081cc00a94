package net.belvodor.potatoroots.client;

import net.belvodor.potatoroots.item.VineCloakItem;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_572;

import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

/**
 * Рендерер плаща из лиан через GeckoLib. В слоте нагрудника дополнительно
 * показывается кость головы.
 */
@Environment(EnvType.CLIENT)
public class VineCloakArmorRenderer extends GeoArmorRenderer<VineCloakItem> {
    public VineCloakArmorRenderer() {
        super(new VineCloakModel());
        // Adds the glow layer on top of the base model.
        addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }

    @Override
    public class_1921 getRenderType(VineCloakItem animatable, class_2960 texture, class_4597 bufferSource, float partialTick) {
        return class_1921.method_23578(texture);
    }

    @Override
    protected void applyBoneVisibilityBySlot(class_1304 currentSlot) {
        // Super runs first so the head bone enabled below is not hidden again.
        super.applyBoneVisibilityBySlot(currentSlot);
        // Плащ носится в слоте нагрудника, но включает и капюшон на голове
        if (currentSlot == class_1304.field_6174) {
            setBoneVisible(head, true);
        }
    }

    /**
     * Пока носитель не замахивается рукой, руки плаща остаются
     * в нулевой ротации.
     */
    @Override
    protected void applyBaseTransformations(class_572<?> baseModel) {
        super.applyBaseTransformations(baseModel);

        // While the wearer swings, the base model's arm pose is kept.
        boolean interacting = currentEntity instanceof class_1309 living && living.field_6252;
        if (interacting) return;

        // Null checks skip arm bones the model does not provide.
        if (rightArm != null) {
            rightArm.updateRotation(0, 0, 0);
        }
        if (leftArm != null) {
            leftArm.updateRotation(0, 0, 0);
        }
    }
}
