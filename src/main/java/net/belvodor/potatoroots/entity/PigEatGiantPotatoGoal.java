/*
 * Steers a pig to the nearest giant potato block in a box 10 blocks out horizontally and 2
 * vertically. The pig chews for 40 ticks, hands the block to level.method_8650, and then adds 0.1
 * to the value read from the scale attribute. The goal ends when the block disappears or has been
 * eaten, after which a random cooldown delays the next search. Reaching a scale of 2.0 drops
 * porkchops, plays particles and a sound, and discards the pig.
 */
package net.belvodor.potatoroots.entity;

import java.util.EnumSet;

import net.belvodor.potatoroots.registry.ModBlocks;
import net.minecraft.class_1324;
import net.minecraft.class_1352;
import net.minecraft.class_1452;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

/**
 * Pig AI: walk to a nearby giant potato block, chew on it for {@link #EAT_TICKS},
 * then grow. Once the accumulated scale reaches {@code 2.0} the pig explodes
 * (porkchop drops around it) and is discarded.
 */
public class PigEatGiantPotatoGoal extends class_1352 {
    private static final int SEARCH_RADIUS = 10;
    private static final int EAT_TICKS = 40;
    private static final int CHEW_SOUND_INTERVAL = 8;
    /**
     * A pig whose scale reads 1.0 reaches the threshold on its tenth potato: 1.0 + 10 × 0.1 = 2.0.
     */
    private static final double GROWTH_PER_POTATO = 0.1;
    private static final double EXPLODE_SCALE = 2.0;
    // Float accumulation is lossy; treat anything within this of EXPLODE_SCALE as reached.
    private static final double SCALE_EPSILON = 1e-6;

    private final class_1452 pig;
    private final double speed;
    /**
     * Set by the start check and cleared by method_6270 or after eating; while it is null,
     * method_6268 does nothing.
     */
    private class_2338 targetPotato;
    private int eatProgress;
    private int cooldown;

    public PigEatGiantPotatoGoal(class_1452 pig, double speed) {
        this.pig = pig;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // The cooldown is decremented only here, so it counts start attempts rather than elapsed
        // ticks.
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        // Each attempt with no cooldown scans the full box: 21 × 5 × 21 = 2205 block reads.
        targetPotato = findNearestGiantPotato();
        return targetPotato != null;
    }

    @Override
    public boolean method_6266() {
        // Reading the block state each tick ends the goal if the potato is broken or replaced
        // before chewing finishes.
        return targetPotato != null && isGiantPotato(pig.method_37908().method_8320(targetPotato));
    }

    @Override
    public void method_6269() {
        moveToTarget();
        eatProgress = 0;
    }

    @Override
    public void method_6270() {
        targetPotato = null;
        eatProgress = 0;
        // The cooldown falls between 100 and 199, since method_43048(100) adds 0 to 99.
        cooldown = 100 + pig.method_59922().method_43048(100);
        pig.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        if (targetPotato == null) {
            return;
        }
        double cx = targetPotato.method_10263() + 0.5;
        double cy = targetPotato.method_10264();
        double cz = targetPotato.method_10260() + 0.5;
        pig.method_5988().method_20248(cx, cy, cz);

        // Until the value from method_5649 drops to 3.0, the pig only re-paths when its current
        // path is done. Past that point the remaining steps count as chewing.
        if (pig.method_5649(cx, cy, cz) > 3.0) {
            if (pig.method_5942().method_6357()) {
                moveToTarget();
            }
            return;
        }

        pig.method_5942().method_6340();
        // Progress is 0 on the first chewing tick, so sounds play at 0, 8, 16, 24 and 32, giving
        // five chews over the 40 ticks.
        if (eatProgress % CHEW_SOUND_INTERVAL == 0) {
            pig.method_5783(class_3417.field_20614, 0.7f, 0.9f + pig.method_59922().method_43057() * 0.2f);
        }
        spawnChewParticles(cx, cy, cz);
        eatProgress++;

        if (eatProgress >= EAT_TICKS) {
            class_1937 level = pig.method_37908();
            // The state is read again so growth follows only when the block is still a giant
            // potato at the moment of eating.
            if (isGiantPotato(level.method_8320(targetPotato))) {
                level.method_8650(targetPotato, false);
                growAndMaybeExplode();
            }
            targetPotato = null; // the continue check now fails, so stop() runs next
        }
    }

    /** Potato item particles over the block every 4th chewing tick. */
    private void spawnChewParticles(double cx, double cy, double cz) {
        // Ten bursts over a full chew, at progress 0, 4, … 36.
        if (eatProgress % 4 != 0) {
            return;
        }
        class_1937 level = pig.method_37908();
        if (level instanceof class_3218 server) {
            server.method_14199(
                    new class_2392(
                            class_2398.field_11218,
                            new class_1799(ModBlocks.GIANT_POTATO_CLEAN)),
                    cx, cy + 0.5, cz,
                    5, 0.15, 0.1, 0.15, 0.03
            );
        }
    }

    /** Bump the pig's scale attribute and explode at the threshold. */
    private void growAndMaybeExplode() {
        class_1324 scale = pig.method_5996(class_5134.field_47760);
        // Without this attribute the pig never grows or explodes, although the block has already
        // been consumed.
        if (scale == null) {
            return;
        }
        double newScale = scale.method_6201() + GROWTH_PER_POTATO;
        scale.method_6192(newScale);
        // Adding 0.1 repeatedly can leave a sum just under 2.0 in doubles. Subtracting the epsilon
        // still lets that sum count as reached.
        if (newScale >= EXPLODE_SCALE - SCALE_EPSILON) {
            explode();
        }
    }

    private void explode() {
        class_1937 level = pig.method_37908();
        // On a level that is not a class_3218, nothing happens, so the pig is neither emptied nor
        // discarded there.
        if (!(level instanceof class_3218 server)) {
            return;
        }
        double x = pig.method_23317();
        double y = pig.method_23318() + pig.method_17682() * 0.5;
        double z = pig.method_23321();
        class_5819 random = pig.method_59922();

        // Leave a stack of porkchops behind.
        int porkchops = 12 + random.method_43048(5);
        // 12 plus method_43048(5) gives 12 to 16 porkchops, passed as one item stack.
        pig.method_5775(new class_1799(class_1802.field_8389, porkchops));

        server.method_14199(class_2398.field_11221, x, y, z, 1, 0, 0, 0, 0);
        server.method_14199(
                new class_2392(
                        class_2398.field_11218,
                        new class_1799(class_1802.field_8389)),
                x, y, z, 20, 0.4, 0.4, 0.4, 0.25
        );
        pig.method_5783(class_3417.field_15152.comp_349(),
                1.2f, 0.9f + random.method_43057() * 0.2f);
        // Discarding comes last, so the drop, particles and sound all use the pig's position while
        // it is still present.
        pig.method_31472();
    }

    private void moveToTarget() {
        if (targetPotato != null) {
            pig.method_5942().method_6337(
                    targetPotato.method_10263() + 0.5, targetPotato.method_10264(), targetPotato.method_10260() + 0.5,
                    speed);
        }
    }

    private boolean isGiantPotato(class_2680 state) {
        return state.method_27852(ModBlocks.GIANT_POTATO) || state.method_27852(ModBlocks.GIANT_POTATO_CLEAN);
    }

    private class_2338 findNearestGiantPotato() {
        class_2338 origin = pig.method_24515();
        class_1937 level = pig.method_37908();
        class_2338 best = null;
        double bestDist = Double.MAX_VALUE;
        int r = SEARCH_RADIUS;
        for (class_2338 pos : class_2338.method_10097(
                origin.method_10069(-r, -2, -r), origin.method_10069(r, 2, r))) {
            if (isGiantPotato(level.method_8320(pos))) {
                double d = origin.method_10262(pos);
                // Only a strictly smaller distance replaces best, so ties keep the first position
                // in iteration order.
                if (d < bestDist) {
                    bestDist = d;
                    // The copy keeps the stored position fixed whatever the iterator does with pos
                    // on later passes.
                    best = pos.method_10062();
                }
            }
        }
        return best;
    }
}
