/*
 * Registers items during class initialisation in declaration order: the liana, an armour material
 * repaired with it, the vine cloak built on that material, and a kartofan spawn egg. Order matters
 * because each initialiser reads the fields above it. register() then puts these, plus a fertility
 * potion stack, into three creative tabs.
 */
package net.belvodor.potatoroots.registry;

import java.util.List;
import java.util.Map;

import net.belvodor.potatoroots.PotatoRoots;
import net.belvodor.potatoroots.item.VineCloakItem;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1844;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Предметы мода.
 */
public final class ModItems {
    private ModItems() {
    }

    /**
     * Лиана: материал починки брони из лоз.
     */
    public static final class_1792 LIANA = register("liana", new class_1792(new class_1792.class_1793()));

    /**
     * Кастомная броня из лоз: только нагрудник (плащ).
     */
    public static final class_6880<class_1741> VINE_MATERIAL = class_2378.method_47985(
            class_7923.field_48976,
            PotatoRoots.id("vine"),
            new class_1741(
                    Map.of(class_1738.class_8051.field_41935, 0),
                    0,
                    class_3417.field_14581,
                    () -> class_1856.method_8091(LIANA),
                    List.of(new class_1741.class_9196(PotatoRoots.id("vine_cloak"))),
                    0.0f, 0.0f));

    /**
     * Плащ из лоз.
     */
    public static final class_1792 VINE_CLOAK = register("vine_cloak",
            new VineCloakItem(VINE_MATERIAL, class_1738.class_8051.field_41935,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(8))));

    /**
     * A static method, so fields both above and below it can call it during initialisation; each
     * field stores the item the registry returned.
     */
    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, PotatoRoots.id(path), item);
    }

    /**
     * Яйцо спауна картофана.
     */
    public static final class_1792 KARTOFAN_SPAWN_EGG = register("kartofan_spawn_egg",
            new class_1826(ModEntities.KARTOFAN, 0xC8A24B, 0x6B8E23, new class_1792.class_1793()));

    /**
     * By the time this runs, every field is registered, and initialising the spawn egg has already
     * loaded ModEntities.
     */
    public static void register() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205)
                .register(entries -> entries.method_45421(KARTOFAN_SPAWN_EGG));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
                .register(entries -> {
                    entries.method_45421(LIANA);
                    // Adds a potion item stack carrying the fertility potion; ModPotions.FERTILITY
                    // is read only when the tab's entries are built.
                    entries.method_45420(class_1844.method_57400(class_1802.field_8574, ModPotions.FERTILITY));
                });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> entries.method_45421(VINE_CLOAK));
        PotatoRoots.LOGGER.info("[Potato Roots] Предметы зарегистрированы");
    }

}
