/*
 * Wraps the nearest-player search of class_1400 so a KartofanEntity never starts targeting while
 * emerging, fleeing or during its aggro cooldown. An existing target is dropped as soon as the mob
 * is fleeing.
 */
package net.belvodor.potatoroots.entity;

import net.minecraft.class_1400;
import net.minecraft.class_1657;

/**
 * Hostile nearest-player scan that defers to fleeing/emerging states
 * and to the aggro cooldown.
 */
public class NipPlayerTargetGoal extends class_1400<class_1657> {
    private final KartofanEntity kartofan;

    public NipPlayerTargetGoal(KartofanEntity mob) {
        super(mob, class_1657.class, true);
        this.kartofan = mob;
    }

    @Override
    public boolean method_6264() {
        if (kartofan.isEmerging() || kartofan.isFleeing() || kartofan.getAggroCooldown() > 0) {
            return false;
        }
        return super.method_6264();
    }

    @Override
    public boolean method_6266() {
        if (kartofan.isFleeing()) {
            return false;
        }
        return super.method_6266();
    }
}
