/*
 * Registers one parameterless particle type at class load; CloakStealth spawns it as falling
 * leaves, and register() only forces the load.
 */
package net.belvodor.potatoroots.registry;

import net.belvodor.potatoroots.PotatoRoots;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

/**
 * Свои частицы мода.
 */
public final class ModParticles {
    private ModParticles() {
    }

    public static final class_2400 FALLING_LEAF = class_2378.method_10230(
            class_7923.field_41180,
            PotatoRoots.id("falling_leaf"),
            FabricParticleTypes.simple());

    public static void register() {
        PotatoRoots.LOGGER.info("[Potato Roots] Частицы зарегистрированы");
    }
}
