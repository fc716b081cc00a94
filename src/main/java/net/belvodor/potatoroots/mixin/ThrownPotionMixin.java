/*
 * Hooks the start of class_1686.method_7488, which receives the hit result, to apply the fertility
 * effect over an area on the server. It reads the potion contents component of the projectile's
 * stack. Only when that matches ModPotions.FERTILITY does it call FertilityLadder.applyAreaAt at
 * the projectile's block position. The original method still runs afterwards, since the injection
 * does not cancel.
 */
package net.belvodor.potatoroots.mixin;

import net.belvodor.potatoroots.registry.FertilityLadder;
import net.belvodor.potatoroots.registry.ModPotions;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3218;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * При попадании брошенного зелья плодородия применяем его действие по области;
 * у оседающего зелья область больше.
 */
@Mixin(class_1686.class)
public abstract class ThrownPotionMixin {

    @Inject(method = "method_7488", at = @At("HEAD"))
    private void potatoroots$fertilityArea(class_239 hit, CallbackInfo ci) {
        class_1686 self = (class_1686)(Object)this;
        class_1937 level = self.method_37908();
        // Client-side copies of the projectile return here, so the area effect is applied by the
        // server level alone.
        if (!(level instanceof class_3218 server)) return;

        class_1799 stack = self.method_7495();
        class_1844 contents = stack.method_57824(class_9334.field_49651);
        // A stack without a contents component yields null and is skipped like any other potion.
        if (contents == null || !contents.method_57401(ModPotions.FERTILITY)) return;

        // Radius is 6 when the stack is item field_8150 and 3 otherwise.
        int radius = stack.method_31574(class_1802.field_8150) ? 6 : 3;
        FertilityLadder.applyAreaAt(server, self.method_24515(), radius);
    }
}
