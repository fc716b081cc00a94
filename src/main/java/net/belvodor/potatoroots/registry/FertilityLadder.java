package net.belvodor.potatoroots.registry;

import net.belvodor.potatoroots.PotatoRoots;
import net.belvodor.potatoroots.block.GiantPotatoBlock;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/**
 * Лестница плодородия: брошенное зелье плодородия поднимает каждый блок в области на ступень выше:
 * картофель → удобрённый картофель → гигантский картофель → стадии → картофан.
 */
public final class FertilityLadder {
    private FertilityLadder() {
    }

    /** Only logs, like the other subsystems. */
    public static void register() {
        PotatoRoots.LOGGER.info("[Potato Roots] Лестница плодородия зарегистрирована");
    }

    /** Поднимает на ступень каждый блок в кубе радиуса {@code radius} вокруг {@code center}. */
    public static void applyAreaAt(class_3218 level, class_2338 center, int radius) {
        for (class_2338 pos : class_2338.method_10097(center.method_10069(-radius, -radius, -radius),
                center.method_10069(radius, radius, radius))) {
            climb(level, pos.method_10062());
        }
    }

    private static void climb(class_3218 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        if (state.method_27852(class_2246.field_10247)) {
            // Vanilla potatoes keep their age.
            int age = ((class_2302) class_2246.field_10247).method_9829(state);
            level.method_8501(pos, ModBlocks.FERTILIZED_POTATO.method_9828(age));
        } else if (state.method_27852(ModBlocks.FERTILIZED_POTATO)) {
            if (ModBlocks.FERTILIZED_POTATO.method_9825(state)) {
                level.method_8501(pos, GiantPotatoBlock.withRandomFacing(
                        ModBlocks.GIANT_POTATO.method_9564(), level.field_9229));
            } else {
                level.method_8501(pos, ModBlocks.FERTILIZED_POTATO.method_9828(
                        ModBlocks.FERTILIZED_POTATO.method_9829(state) + 1));
            }
        } else if (state.method_27852(ModBlocks.GIANT_POTATO)) {
            int stage = state.method_11654(GiantPotatoBlock.STAGE);
            if (stage < GiantPotatoBlock.MAX_STAGE) {
                level.method_8501(pos, state.method_11657(GiantPotatoBlock.STAGE, stage + 1));
            } else {
                GiantPotatoBlock.burstIntoKartofan(level, pos);
            }
        }
    }
}
