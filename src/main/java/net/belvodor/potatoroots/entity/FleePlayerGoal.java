/*
 * Moves a KartofanEntity away from the player it stores as its flee target. The goal can start
 * only when that player is set and class_5532.method_31511 yields a position, given FLEE_RADIUS, 7
 * and the player's position. It stays active for as long as the player is set. Each tick it clears
 * the player once the squared distance passes 169, which ends the goal, and otherwise picks a new
 * spot whenever the current path is done.
 */
package net.belvodor.potatoroots.entity;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_5532;

/**
 * Custom flee: runs away from the flee player until 13 blocks away,
 * picking a new spot away from the player whenever navigation finishes.
 */
public class FleePlayerGoal extends class_1352 {
    private final KartofanEntity mob;
    private final double speed;
    private class_243 fleePos;

    private static final double STOP_DISTANCE = 13.0;
    /**
     * Compared with the squared value from method_5858, so no square root is taken: 13 × 13 = 169.
     */
    private static final double STOP_DISTANCE_SQR = STOP_DISTANCE * STOP_DISTANCE;
    private static final int FLEE_RADIUS = 16;

    public FleePlayerGoal(KartofanEntity mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_1657 player = mob.getFleePlayer();
        // Computing the spot here means the goal refuses to start when no escape position exists,
        // and a stale fleePos from an earlier run is left as it was.
        return player != null && computeFleePos(player);
    }

    @Override
    public boolean method_6266() {
        // Only the player reference is tested. Both method_6268 and
        // KartofanEntity.updateFleeingState clear it, which is how this goal ends.
        return mob.getFleePlayer() != null;
    }

    private boolean computeFleePos(class_1657 player) {
        class_243 away = class_5532.method_31511(this.mob, FLEE_RADIUS, 7, player.method_19538());
        if (away == null) {
            return false;
        }
        this.fleePos = away;
        return true;
    }

    @Override
    public void method_6269() {
        if (fleePos != null) {
            mob.method_5942().method_6337(fleePos.field_1352, fleePos.field_1351, fleePos.field_1350, speed);
        }
    }

    @Override
    public void method_6270() {
        mob.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        class_1657 player = mob.getFleePlayer();
        if (player == null) {
            return;
        }
        double dist = mob.method_5858(player);
        if (dist > STOP_DISTANCE_SQR) {
            // Clearing through setFleePlayer, not the field, starts the entity's aggro cooldown,
            // so NipPlayerTargetGoal stays off for 120 ticks afterwards.
            mob.setFleePlayer(null);
            return;
        }
        // A new spot is chosen only after the current path is done. If method_31511 finds nothing,
        // no new path is set and the check repeats on the next tick.
        if (mob.method_5942().method_6357() && computeFleePos(player)) {
            mob.method_5942().method_6337(fleePos.field_1352, fleePos.field_1351, fleePos.field_1350, speed);
        }
    }
}
