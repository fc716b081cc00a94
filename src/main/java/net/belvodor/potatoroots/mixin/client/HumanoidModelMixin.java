package net.belvodor.potatoroots.mixin.client;

import net.belvodor.potatoroots.registry.ModItems;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_572;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Фиксируем руки у модели, пока игрок не машет рукой и на нём плащ.
 * Вызываем после setupAnim vanilla, и перезаписываем углы рук.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_572.class)
public abstract class HumanoidModelMixin {

    /**
     * This must stay at TAIL. Angles written earlier would be overwritten by the vanilla pose
     * computed afterwards.
     */
    @Inject(method = "method_17087", at = @At("TAIL"))
    private void potatoroots$freezeCloakArms(class_1309 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        // Non-player entities keep their usual arm animation.
        if (!(entity instanceof class_1657 player)) return;
        // Если игрок не машет рукой и на нём плащ — обнуляем углы рук.
        if (!player.field_6252 && player.method_6118(class_1304.field_6174).method_31574(ModItems.VINE_CLOAK)) {
            class_572<?> self = (class_572<?>)(Object)this;
            // Правая и левая руки модели
            self.field_3401.field_3654 = 0.0f;
            // All three axes are zeroed on both arms, since any axis left out would let that
            // rotation through. While field_6252 is set, the vanilla angles stay.
            self.field_3401.field_3674 = 0.0f;
            self.field_3401.field_3675 = 0.0f;
            self.field_27433.field_3654 = 0.0f;
            self.field_27433.field_3674 = 0.0f;
            self.field_27433.field_3675 = 0.0f;
        }
    }
}
