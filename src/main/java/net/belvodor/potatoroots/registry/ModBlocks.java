/*
 * Registers three blocks during class initialisation, and only one of them gets a block item under
 * the same id. register() forces that initialisation and adds the one item to a creative tab. The
 * giant potato and the clean variant share a hardness of 0.6 and a sound group.
 */
package net.belvodor.potatoroots.registry;

import net.belvodor.potatoroots.PotatoRoots;
import net.belvodor.potatoroots.block.FertilizedPotatoBlock;
import net.belvodor.potatoroots.block.GiantPotatoBlock;
import net.belvodor.potatoroots.block.GiantPotatoCleanBlock;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Блоки мода.
 */
public final class ModBlocks {
    private ModBlocks() {
    }

    /**
     * Registered without an item; its settings add random ticking, which the clean variant lacks.
     */
    public static final GiantPotatoBlock GIANT_POTATO = registerNoItem("giant_potato",
            new GiantPotatoBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16000)
                    .method_9632(0.6f)
                    .method_9640()
                    .method_22488()
                    .method_51370()
                    .method_9626(class_2498.field_11547)));

    /**
     * The only block here that gets a block item.
     */
    public static final GiantPotatoCleanBlock GIANT_POTATO_CLEAN = register("giant_potato_clean",
            new GiantPotatoCleanBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16000)
                    .method_9632(0.6f)
                    .method_22488()
                    .method_9626(class_2498.field_11547)));

    /**
     * No item; its settings give no collision, random ticking and instant breaking, and pistons
     * destroy the block rather than push it.
     */
    public static final FertilizedPotatoBlock FERTILIZED_POTATO = registerNoItem("fertilized_potato",
            new FertilizedPotatoBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16004)
                    .method_9634()
                    .method_9640()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_50012(class_3619.field_15971)));

    /**
     * Регистрирует блок вместе с одноимённым BlockItem.
     */
    private static <T extends class_2248> T register(String path, T block) {
        // The item wraps the instance the registry returned, so the field and the block item refer
        // to the same block.
        T registered = class_2378.method_10230(class_7923.field_41175, PotatoRoots.id(path), block);
        class_2378.method_10230(class_7923.field_41178, PotatoRoots.id(path), new class_1747(registered, new class_1792.class_1793()));
        return registered;
    }

    /**
     * Регистрирует блок без предмета.
     */
    private static <T extends class_2248> T registerNoItem(String path, T block) {
        // Only the block registry is touched.
        return class_2378.method_10230(class_7923.field_41175, PotatoRoots.id(path), block);
    }

    /**
     * Calling this loads the class, so all three static fields are registered before the tab
     * listener is added.
     */
    public static void register() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743)
                .register(entries -> entries.method_45421(GIANT_POTATO_CLEAN));
        PotatoRoots.LOGGER.info("[Potato Roots] Блоки зарегистрированы");
    }
}
