/*
 * Tracks a crouch disguise for every online player at the end of each server tick, using three
 * shared maps keyed by player UUID. update first records horizontal movement. On the tick a
 * disguise starts, it snapshots the mobs already targeting the player. While the disguise lasts it
 * applies a shrinking scale modifier, and on ticks when the player stands still it clears the
 * target of every other mob in range. The attack callbacks read the same set to cancel hits, and
 * leaving the crouch or the cloak drops the entry, the snapshot and the modifier together.
 */
package net.belvodor.potatoroots.registry;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.belvodor.potatoroots.PotatoRoots;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

/**
 * Стелс плаща из лоз: в приседе под плащом игрок уменьшается и не может атаковать;
 * стоя на месте, сбрасывает цель у мобов, нацелившихся на него уже после начала маскировки.
 */
public final class CloakStealth {
    private CloakStealth() {
    }

    private static final class_2960 SCALE_ID = PotatoRoots.id("vine_cloak_shrink");
    private static final double SHRINK = -0.55;   // scale 0.45
    /**
     * Squared horizontal distance per tick, so movement counts only above 0.01 blocks. For
     * example, dx 0.008 and dz 0.006 give exactly 1.0E-4, which is not greater, so the player
     * still counts as standing still.
     */
    private static final double MOVE_EPS_SQR = 1.0E-4;
    /**
     * Used to inflate an axis-aligned box, so the reach is a cube extending 16 blocks beyond the
     * player's bounding box on every side, corners included, not a sphere.
     */
    private static final double UNTARGET_RADIUS = 16.0;

    /**
     * Membership here is the only thing isDisguised reads, so the attack callbacks and update
     * agree on the disguise state.
     */
    private static final Set<UUID> DISGUISED = ConcurrentHashMap.newKeySet();
    /**
     * Мобы (UUID), уже нацеленные на игрока к началу маскировки: их цель не сбрасываем,
     * у новых — сбрасываем.
     */
    private static final Map<UUID, Set<UUID>> COMMITTED_HUNTERS = new ConcurrentHashMap<>();
    /**
     * Последняя позиция игрока (x, z) на прошлом тике.
     */
    private static final Map<UUID, double[]> LAST_POS = new ConcurrentHashMap<>();

    /**
     * Hooks the per-tick update and both attack events.
     */
    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) update(player);
        });
        // A disguised player can neither hit entities nor attack blocks: the fail result stops the
        // event, and pass hands it on unchanged.
        AttackEntityCallback.EVENT.register((player, level, hand, entity, hit) ->
                isDisguised(player) ? class_1269.field_5814 : class_1269.field_5811);
        AttackBlockCallback.EVENT.register((player, level, hand, pos, dir) ->
                isDisguised(player) ? class_1269.field_5814 : class_1269.field_5811);
        PotatoRoots.LOGGER.info("[Potato Roots] Стелс плаща активен");
    }

    /**
     * Answers from set membership alone, so it reflects the state set by the last tick's update,
     * not the current crouch input.
     */
    public static boolean isDisguised(class_1657 player) {
        return DISGUISED.contains(player.method_5667());
    }

    private static void update(class_3222 player) {
        UUID id = player.method_5667();
        class_3218 level = player.method_51469();
        // Called before any branch and for every player, disguised or not, so the stored position
        // is always exactly one tick old when compared.
        boolean moved = hasMoved(player, id);
        boolean wearing = player.method_6118(class_1304.field_6174).method_31574(ModItems.VINE_CLOAK);
        // The disguise needs the cloak in the chest slot plus crouching. Stealth also needs no
        // movement since the last tick, so a player who walks while crouched stays shrunk and
        // unable to attack but shakes off no pursuers.
        boolean shifted = wearing && player.method_18276();
        boolean stealth = shifted && !moved;
        boolean wasDisguised = DISGUISED.contains(id);

        if (shifted) {
            if (!wasDisguised) {
                DISGUISED.add(id);
                // The snapshot is taken only on the first disguised tick; mobs that targeted the
                // player before that moment keep chasing for the whole disguise.
                COMMITTED_HUNTERS.put(id, snapshotHunters(level, player));
            }
            // Runs on every disguised tick; applyShrink checks for its own modifier first, so the
            // modifier is added only once.
            applyShrink(player);
            if (stealth) untargetNewcomers(level, player, id);
        } else if (wasDisguised) {
            DISGUISED.remove(id);
            COMMITTED_HUNTERS.remove(id);
            removeShrink(player);
        }

        // Декор: под плащом, при движении в спринте или приседе, падают листья.
        if (wearing && moved && (player.method_5624() || player.method_18276())) {
            spawnFallingLeaves(level, player);
        }
    }

    /**
     * Падающие листья под плащом: падают вокруг торса/ног.
     */
    private static void spawnFallingLeaves(class_3218 level, class_3222 player) {
        // Throttled by the player's own tick age, so at most one leaf falls every 12 ticks, and
        // different players drop leaves on different ticks.
        if (player.field_6012 % 12 != 0) return;   // реже, но падают
        var r = player.method_59922();
        double w = player.method_17681(), h = player.method_17682();
        // The horizontal offset spans ±0.65 of the width; for a width of 0.6 that is up to 0.39
        // blocks from the centre on each axis.
        double dx = (r.method_43058() - 0.5) * w * 1.3;
        double dz = (r.method_43058() - 0.5) * w * 1.3;
        // The height fraction runs from 0.35 to 0.85, e.g. 0.63 to 1.53 blocks above the feet for
        // a height of 1.8.
        double y = player.method_23318() + h * (0.35 + r.method_43058() * 0.5); // торс/ноги
        // One particle with zero spread and zero speed, so it appears exactly at the computed
        // point and its type governs the fall.
        level.method_14199(ModParticles.FALLING_LEAF,
                player.method_23317() + dx, y, player.method_23321() + dz,
                1, 0d, 0d, 0d, 0.0);
    }

    /**
     * Двигался ли игрок с прошлого тика (сам считаем по позиции).
     */
    private static boolean hasMoved(class_3222 player, UUID id) {
        // The new position is stored before comparing, so the first call for a player only seeds
        // the map and reports no movement.
        double[] last = LAST_POS.get(id);
        double x = player.method_23317(), z = player.method_23321();
        LAST_POS.put(id, new double[]{x, z});
        if (last == null) return false;
        double dx = x - last[0], dz = z - last[1];
        // Only x and z are compared, so jumping or falling in place does not count as movement.
        return dx * dx + dz * dz > MOVE_EPS_SQR;
    }

    /**
     * Collects UUIDs rather than mob references, so later ticks can match newly found mob
     * instances against the snapshot.
     */
    private static Set<UUID> snapshotHunters(class_3218 level, class_3222 player) {
        Set<UUID> hunters = new HashSet<>();
        class_238 box = player.method_5829().method_1014(UNTARGET_RADIUS);
        for (class_1308 m : level.method_8390(class_1308.class, box, m -> m.method_5968() == player)) {
            hunters.add(m.method_5667());
        }
        return hunters;
    }

    private static void untargetNewcomers(class_3218 level, class_3222 player, UUID id) {
        // Falls back to an empty set, in which case every mob in range that targets the player is
        // cleared.
        Set<UUID> committed = COMMITTED_HUNTERS.getOrDefault(id, Set.of());
        class_238 box = player.method_5829().method_1014(UNTARGET_RADIUS);
        for (class_1308 m : level.method_8390(class_1308.class, box, m -> m.method_5968() == player)) {
            // Runs again on every stationary tick, so a newcomer that re-acquires the player is
            // cleared again on the next tick.
            if (!committed.contains(m.method_5667())) m.method_5980(null);
        }
    }

    private static void applyShrink(class_3222 player) {
        class_1324 inst = player.method_5996(class_5134.field_47760);
        // Skips when the scale attribute is absent or the modifier is already present, so repeated
        // calls on each tick keep a single modifier.
        if (inst != null && inst.method_6199(SCALE_ID) == null) {
            // With a base scale of 1, this gives 1 × (1 − 0.55) = 0.45.
            inst.method_26835(new class_1322(SCALE_ID, SHRINK,
                    class_1322.class_1323.field_6331));
        }
    }

    private static void removeShrink(class_3222 player) {
        class_1324 inst = player.method_5996(class_5134.field_47760);
        // Removes only this modifier id and leaves any other scale modifiers in place.
        if (inst != null && inst.method_6199(SCALE_ID) != null) inst.method_6200(SCALE_ID);
    }
}
