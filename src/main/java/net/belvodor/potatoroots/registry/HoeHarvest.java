/*
 * Handles right-clicks with any item in the harvesters tag. If the clicked crop is mature, the
 * server harvests it, and also its neighbours when the stack carries the harvest enchantment. Each
 * harvested crop drops loot as if the player broke it, is reset to age 0 in place, plays a sound,
 * and costs the tool one durability point outside creative mode. Both sides return a handled
 * result, which stops further processing of the click.
 */
package net.belvodor.potatoroots.registry;

import java.util.ArrayList;
import java.util.List;

import net.belvodor.potatoroots.PotatoRoots;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

/**
 * ПКМ-сбор: предмет с тегом potatoroots:harvesters собирает спелые культуры и пересаживает их;
 * зачарование potatoroots:harvest расширяет область (1 - крест, 2 - квадрат 3x3).
 */
public final class HoeHarvest {
    private HoeHarvest() {}

    /**
     * The enchantment is resolved at runtime by this key from the server's registries; the tag is
     * checked directly on the used stack.
     */
    public static final class_5321<class_1887> HARVEST =
            class_5321.method_29179(class_7924.field_41265, PotatoRoots.id("harvest"));
    public static final class_6862<class_1792> HARVESTERS =
            class_6862.method_40092(class_7924.field_41197, PotatoRoots.id("harvesters"));

    public static void register() {
        UseBlockCallback.EVENT.register(HoeHarvest::onUseBlock);
        PotatoRoots.LOGGER.info("[Potato Roots] ПКМ-сбор мотыгой активен");
    }

    private static class_1269 onUseBlock(class_1657 player, class_1937 level, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        // Items outside the tag, and clicks on anything but a mature crop, pass, which leaves
        // normal block use untouched.
        if (!stack.method_31573(HARVESTERS)) return class_1269.field_5811;
        class_2338 center = hit.method_17777();
        // Only the clicked block must be mature; neighbours are checked one by one in harvestOne,
        // so unripe or non-crop neighbours are skipped.
        if (!isMatureCrop(level, center)) return class_1269.field_5811;

        // Only the server level changes blocks; the client skips the loop and reaches the same
        // return statement.
        if (level instanceof class_3218 server) {
            int enchantLevel = harvestLevel(server, stack);
            // Maps the hand to its equipment slot, so durability loss and breaking apply to the
            // stack actually held.
            class_1304 slot = hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
            for (class_2338 pos : area(center, enchantLevel)) {
                // A hoe that breaks mid-area harvests nothing more.
                if (stack.method_7960()) break;
                harvestOne(server, pos, player, stack, slot);
            }
        }
        // The result depends only on whether the level is client-side, so both sides report the
        // click as handled.
        return class_1269.method_29236(level.field_9236);
    }

    /**
     * Returns 0 when the stack lacks the enchantment, which gives a single-block area.
     */
    private static int harvestLevel(class_3218 server, class_1799 stack) {
        class_6880<class_1887> holder = server.method_30349().method_30530(class_7924.field_41265)
                .method_40290(HARVEST);
        return class_1890.method_8225(holder, stack);
    }

    /** 0 - один блок, 1 - крест из пяти, 2 - квадрат 3x3. */
    private static Iterable<class_2338> area(class_2338 center, int enchantLevel) {
        List<class_2338> positions = new ArrayList<>();
        positions.add(center);
        if (enchantLevel >= 1) {
            // The four orthogonal neighbours on the same y level form the five-block cross for
            // level 1.
            positions.add(center.method_10095());
            positions.add(center.method_10072());
            positions.add(center.method_10078());
            positions.add(center.method_10067());
        }
        // Levels above 2 add nothing, so level 3 still harvests the nine positions of the 3x3
        // square.
        if (enchantLevel >= 2) {
            // The diagonal corners complete the square; every position shares the clicked crop's y
            // level, so crops at other heights are never reached.
            positions.add(center.method_10095().method_10078());
            positions.add(center.method_10095().method_10067());
            positions.add(center.method_10072().method_10078());
            positions.add(center.method_10072().method_10067());
        }
        return positions;
    }

    private static boolean isMatureCrop(class_1937 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        return state.method_26204() instanceof class_2302 crop && crop.method_9825(state);
    }

    /** Собрать один спелый куст - как вручную: лут, перезасев, звук, прочность. */
    private static void harvestOne(class_3218 server, class_2338 pos, class_1657 player, class_1799 hoe, class_1304 slot) {
        class_2680 state = server.method_8320(pos);
        // Positions other than the centre were never checked, so each one is validated here and
        // skipped unless it is a mature crop.
        if (!(state.method_26204() instanceof class_2302 crop) || !crop.method_9825(state)) return;

        // Drops are computed with the player and the hoe as context, so the loot table sees the
        // hoe as the breaking tool.
        class_2248.method_9511(state, server, pos, null, player, hoe);
        // Replants by setting the same crop back to age 0, with no seed taken from the player.
        server.method_8501(pos, crop.method_9828(0));
        // The null player means no listener is excluded; the sound comes from the crop's own sound
        // group at volume 0.8 and pitch 1.
        server.method_8396(null, pos, state.method_26231().method_10595(), class_3419.field_15245, 0.8F, 1.0F);
        if (!player.method_31549().field_7477) {
            // Costs one point per harvested crop, so a level-2 sweep over nine mature crops costs
            // nine; once the stack empties, the loop in onUseBlock stops.
            hoe.method_7970(1, player, slot);
        }
    }
}
