/*
 * Registers the fertility potion during class initialisation, and in register() a brewing recipe
 * that produces it; ModItems also places a stack of it in a creative tab.
 */
package net.belvodor.potatoroots.registry;

import net.belvodor.potatoroots.PotatoRoots;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_2378;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Зелья мода и их рецепты варки.
 */
public final class ModPotions {
    private ModPotions() {
    }

    /** Зелье плодородия (без эффектов). */
    public static final class_6880<class_1842> FERTILITY = class_2378.method_47985(
            class_7923.field_41179,
            PotatoRoots.id("fertility"),
            new class_1842("fertility"));

    /**
     * The recipe is added each time the brewing registry is built, turning one base potion plus
     * one ingredient item into fertility, so this listener must be registered during startup
     * before that build runs.
     */
    public static void register() {
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> builder.method_59705(
                class_1847.field_8999, class_1802.field_8324, FERTILITY));
        PotatoRoots.LOGGER.info("[Potato Roots] Зелья и варка зарегистрированы");
    }
}
