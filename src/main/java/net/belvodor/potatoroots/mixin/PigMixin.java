/*
 * Changes class_1452 in two ways. After its method_5959 runs, a PigEatGiantPotatoGoal is added
 * through the MobAccessor getter. Inside its static method_26890, the call to
 * class_1308.method_26828 is replaced so the builder also includes attribute
 * class_5134.field_47760.
 */
package net.belvodor.potatoroots.mixin;

import net.belvodor.potatoroots.entity.PigEatGiantPotatoGoal;
import net.minecraft.class_1308;
import net.minecraft.class_1452;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1452.class)
public abstract class PigMixin {

    /**
     * Добавляем цель поедания гигантского картофеля после стандартных целей.
     */
    @Inject(method = "method_5959", at = @At("TAIL"))
    private void potatoroots$addEatGiantPotatoGoal(CallbackInfo ci) {
        // The cast through Object lets the mixin treat itself as the target class at runtime,
        // since the compiler only knows PigMixin.
        class_1452 self = (class_1452)(Object)this;
        MobAccessor acc = (MobAccessor)self;
        // Priority 3 with speed 1.0; injecting at TAIL means this goal is added after everything
        // method_5959 registered itself.
        acc.potatoroots$getGoalSelector().method_6277(3, new PigEatGiantPotatoGoal(self, 1.0));
    }

    @Redirect(
            method = "method_26890",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_1308;method_26828()Lnet/minecraft/class_5132$class_5133;")
    )
    private static class_5132.class_5133 potatoroots$addScaleAttribute() {
        // Returns the builder the original call would give with field_47760 added, so the rest of
        // method_26890 continues its chain on it.
        return class_1308.method_26828()
                .method_26867(class_5134.field_47760);
    }
}
