/*
 * Overrides the result of class_1844.method_8064 at its start. Contents matching
 * ModPotions.FERTILITY return a fixed ARGB value, and all other contents fall through to the
 * original method.
 */
package net.belvodor.potatoroots.mixin;

import net.belvodor.potatoroots.registry.ModPotions;
import net.minecraft.class_1844;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Задаём зелью плодородия собственный цвет.
 */
@Mixin(class_1844.class)
public abstract class PotionContentsMixin {

    /**
     * The top byte 0xFF is full alpha; the remaining three bytes are red, green and blue.
     */
    private static final int FERTILITY_COLOR = 0xFF5A7A32;

    /** Возвращаем ровно наш цвет, если зелье — именно FERTILITY. */
    @Inject(method = "method_8064", at = @At("HEAD"), cancellable = true)
    private void potatoroots$fertilityColor(CallbackInfoReturnable<Integer> cir) {
        class_1844 self = (class_1844)(Object)this;
        if (self.method_57401(ModPotions.FERTILITY)) {
            cir.setReturnValue(FERTILITY_COLOR);
        }
    }
}
