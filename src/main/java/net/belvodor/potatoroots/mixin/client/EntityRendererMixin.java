/*
 * Cancels the client render call method_3926 of class_897 for players whose field_6174 slot holds
 * VINE_CLOAK. This only happens while the server-sent ClientCloakRules.hideName flag is set.
 * Cancelling at HEAD skips the whole method, so nothing it draws appears for that player.
 */
package net.belvodor.potatoroots.mixin.client;

import net.belvodor.potatoroots.client.network.ClientCloakRules;
import net.belvodor.potatoroots.registry.ModItems;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Скрываем ник игрока в надетом плаще, если включено правило скрытия ника.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public abstract class EntityRendererMixin {

    @Inject(method = "method_3926", at = @At("HEAD"), cancellable = true)
    private void potatoroots$hideCloakName(class_1297 entity, class_2561 text, class_4587 poseStack, class_4597 buffer, int packedLight, float partialTick, CallbackInfo ci) {
        // The flag is checked first, so the equipment lookup is skipped when the rule is off;
        // non-player entities are never affected.
        if (!ClientCloakRules.hideName || !(entity instanceof class_1657 player)) return;

        if (player.method_6118(class_1304.field_6174).method_31574(ModItems.VINE_CLOAK)) {
            ci.cancel();
        }
    }
}
