package net.belvodor.potatoroots.mixin.client;

import net.belvodor.potatoroots.client.LeafPileDisguise;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Крадущийся игрок в плаще рисуется кучей листьев вместо своей модели.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {

    @Inject(method = "method_4054", at = @At("HEAD"), cancellable = true)
    private void potatoroots$leafPileDisguise(class_1309 entity, float yaw, float tickDelta, class_4587 poseStack, class_4597 buffer, int packedLight, CallbackInfo ci) {
        // When the pile was drawn, the model, armour and label are all skipped.
        if (LeafPileDisguise.tryRender(entity, poseStack, buffer, packedLight, tickDelta)) {
            ci.cancel();
        }
    }
}
