/*
 * Filters the list returned by class_355.method_48213 when ClientCloakRules.hideTab is set. It
 * drops entries whose player is loaded in the client world with VINE_CLOAK in slot field_6174,
 * matching each entry to a world player by its profile id.
 */
package net.belvodor.potatoroots.mixin.client;

import java.util.ArrayList;
import java.util.List;

import net.belvodor.potatoroots.client.network.ClientCloakRules;
import net.belvodor.potatoroots.registry.ModItems;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_355;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Клиентская подстраховка: убираем игроков с плащом из списка таб-оверлея,
 * если сервер прислал соответствующее правило.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_355.class)
public abstract class PlayerTabOverlayMixin {

    @Inject(method = "method_48213", at = @At("RETURN"), cancellable = true)
    private void potatoroots$hideCloakedFromTab(CallbackInfoReturnable<List<class_640>> cir) {
        class_310 mc = class_310.method_1551();
        // Without a client world players can't be looked up, so the list stays as returned.
        if (mc.field_1687 == null) return;
        if (!ClientCloakRules.hideTab) return;

        List<class_640> filtered = new ArrayList<>();
        for (class_640 info : cir.getReturnValue()) {
            var uuid = info.method_2966().getId();
            class_1657 p = mc.field_1687.method_18470(uuid);
            // An id with no loaded player gives null, and that entry stays listed because its
            // equipment can't be checked.
            boolean hasCloak = p != null && p.method_6118(class_1304.field_6174).method_31574(ModItems.VINE_CLOAK);
            if (!hasCloak) filtered.add(info);
        }
        // A new list replaces the return value; the original list is not modified.
        cir.setReturnValue(filtered);
    }
}
