/*
 * Registers sound events whose registry key and sound id are the same identifier; KARTOFAN_AMBIENT
 * is created during class initialisation, which register() triggers.
 */
package net.belvodor.potatoroots.registry;

import net.belvodor.potatoroots.PotatoRoots;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * Звуки мода.
 */
public final class ModSounds {
    private ModSounds() {
    }

    private static class_3414 register(String path) {
        class_2960 id = PotatoRoots.id(path);
        // The event is created from the same id it is registered under, so both names always
        // match.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /** Фоновый звук картофана. */
    public static final class_3414 KARTOFAN_AMBIENT = register("kartofan.ambient");

    public static void register() {
        PotatoRoots.LOGGER.info("[Potato Roots] Звуки зарегистрированы");
    }
}
