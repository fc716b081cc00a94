/*
 * Exposes field field_6201 of class_1308 through a Mixin-generated getter, which PigMixin uses to
 * add a goal.
 */
package net.belvodor.potatoroots.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1308.class)
public interface MobAccessor {
    @Accessor("field_6201")
    class_1355 potatoroots$getGoalSelector();
}
