/*
 * Skips the armor layer's method_4169 for slot field_6169 whenever the rendered entity has
 * VINE_CLOAK in slot field_6174. All other slots render normally. Unlike the name and tab hiding,
 * this checks no server rule and applies to any class_1309, not only players.
 */
package net.belvodor.potatoroots.mixin.client;

import net.belvodor.potatoroots.registry.ModItems;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Убираем рендер броневого шлема, если поверх надет плащ.
 * Проверяем именно слот HEAD.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_970.class)
public abstract class HumanoidArmorLayerMixin {

    @Inject(method = "method_4169", at = @At("HEAD"), cancellable = true)
    private void potatoroots$hideHelmetUnderCloak(class_4587 stack, class_4597 bufferSource, class_1309 entity, class_1304 slot, int packedLight, class_572<?> model, CallbackInfo ci) {
        // Only this slot is suppressed; the cloak itself, in field_6174, still goes through the
        // original method.
        if (slot == class_1304.field_6169) {
            class_1799 chest = entity.method_6118(class_1304.field_6174);
            if (chest.method_31574(ModItems.VINE_CLOAK)) {
                ci.cancel();
            }
        }
    }
}
