/*
 * Sends a KartofanEntity to the nearest block whose block is a class_2302, within its search
 * radius horizontally and 2 blocks vertically. On arrival it triggers the dig animation and sound.
 * After 10 ticks it passes the crop to level.method_8651 together with the mob, then goes straight
 * on to the next crop without ending the goal. The goal gives way whenever the mob is emerging or
 * has a target. When it stops, a short cooldown delays the next search.
 */
package net.belvodor.potatoroots.entity;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

/**
 * Custom AI goal: walk to a nearby crop, dig it up for 10 ticks,
 * then move to the next one. Searches a small box around the mob.
 */
public class RaidCropsGoal extends class_1352 {
    private final KartofanEntity mob;
    private final double speed;
    private final int searchRadius;
    private class_2338 targetCrop;
    private int digProgress;
    private int cooldown;

    private static final int DIG_TICKS = 10;

    public RaidCropsGoal(KartofanEntity mob, double speed, int searchRadius) {
        this.mob = mob;
        this.speed = speed;
        this.searchRadius = searchRadius;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // These checks come before the cooldown, so the cooldown does not count down while the mob
        // is emerging or has a target.
        if (mob.isEmerging() || mob.method_5968() != null) {
            return false;
        }
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        targetCrop = findNearestCrop();
        return targetCrop != null;
    }

    @Override
    public boolean method_6266() {
        // Rechecked on each tick, so a target appearing mid-dig, or the crop vanishing, ends the
        // goal and sets the cooldown in method_6270.
        return targetCrop != null
                && !mob.isEmerging()
                && mob.method_5968() == null
                && isCrop(mob.method_37908().method_8320(targetCrop));
    }

    @Override
    public void method_6269() {
        moveToTarget();
        digProgress = 0;
    }

    @Override
    public void method_6270() {
        targetCrop = null;
        digProgress = 0;
        // The cooldown falls between 20 and 39 start attempts, since method_43048(20) adds 0 to
        // 19.
        cooldown = 20 + mob.method_59922().method_43048(20);
        mob.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        if (targetCrop == null) {
            return;
        }
        double cx = targetCrop.method_10263() + 0.5;
        double cy = targetCrop.method_10264();
        double cz = targetCrop.method_10260() + 0.5;
        mob.method_5988().method_20248(cx, cy, cz);

        // The reach threshold of 2.5 against method_5649 is tighter than the pig goal's 3.0.
        if (mob.method_5649(cx, cy, cz) > 2.5) {
            if (mob.method_5942().method_6357()) {
                moveToTarget();
            }
            return;
        }

        mob.method_5942().method_6340();
        // Progress is 0 on the first tick at each crop, including after chaining, so the animation
        // and sound fire once per crop.
        if (digProgress == 0) {
            mob.triggerAnim("action", "dig");
            mob.method_5783(class_3417.field_28601,
                    0.6f, 0.9f + mob.method_59922().method_43057() * 0.2f);
        }
        spawnDigParticles(cx, cy, cz);
        digProgress++;

        if (digProgress >= DIG_TICKS) {
            class_1937 level = mob.method_37908();
            // The crop is read again because it may have changed during the 10 dig ticks; the
            // break call runs only on a crop.
            if (isCrop(level.method_8320(targetCrop))) {
                level.method_8651(targetCrop, true, mob);
            }
            digProgress = 0;
            // Chaining keeps the goal running. If no crop remains, targetCrop becomes null, the
            // continue check fails and the cooldown follows.
            targetCrop = findNearestCrop();
            if (targetCrop != null) {
                moveToTarget();
            }
        }
    }

    private void spawnDigParticles(double cx, double cy, double cz) {
        // Four bursts per crop, at progress 0, 3, 6 and 9.
        if (digProgress % 3 != 0) {
            return;
        }
        class_1937 level = mob.method_37908();
        if (level instanceof class_3218 server) {
            class_2680 ground = server.method_8320(targetCrop.method_10074());
            // An air block below gives no state for the particles, so none are spawned.
            if (ground.method_26215()) {
                return;
            }
            server.method_14199(
                    new class_2388(
                            class_2398.field_11217, ground),
                    cx, cy + 0.1, cz,
                    6, 0.2, 0.05, 0.2, 0.02
            );
        }
    }

    private void moveToTarget() {
        if (targetCrop != null) {
            mob.method_5942().method_6337(
                    targetCrop.method_10263() + 0.5, targetCrop.method_10264(), targetCrop.method_10260() + 0.5,
                    speed);
        }
    }

    private boolean isCrop(class_2680 state) {
        return state.method_26204() instanceof class_2302;
    }

    private class_2338 findNearestCrop() {
        class_2338 origin = mob.method_24515();
        class_1937 level = mob.method_37908();
        class_2338 best = null;
        double bestDist = Double.MAX_VALUE;
        int r = searchRadius;
        for (class_2338 pos : class_2338.method_10097(origin.method_10069(-r, -2, -r),
                origin.method_10069(r, 2, r))) {
            if (isCrop(level.method_8320(pos))) {
                double d = origin.method_10262(pos);
                // Only a strictly smaller distance replaces best, so ties keep the first position
                // in iteration order.
                if (d < bestDist) {
                    bestDist = d;
                    best = pos.method_10062();
                }
            }
        }
        return best;
    }
}
