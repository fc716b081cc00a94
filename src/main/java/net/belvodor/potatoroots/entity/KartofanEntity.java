/*
 * A GeckoLib-animated mob that starts emerging from method_5943, raids crops and targets nearby
 * players, then runs from a player it has hit. Emergence is a 40-tick countdown kept while
 * field_9236 is false. During it, AI is off and damage is refused except for one damage tag. The
 * countdown is mirrored to clients through a synced flag that drives the emerge animation and
 * dust. A second synced flag, refreshed every fifth tick from the flee player or any nearby pig,
 * switches walking to running and halts NipPlayerTargetGoal. Clearing the flee player starts a
 * 120-tick aggro cooldown.
 */
package net.belvodor.potatoroots.entity;

import net.belvodor.potatoroots.registry.ModSounds;
import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1452;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_8103;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class KartofanEntity extends class_1314 implements GeoEntity {

    /**
     * Decremented once per tick in method_5773 and saved as EmergeTicks, so a reload resumes the
     * remaining count instead of restarting it.
     */
    private static final int EMERGE_DURATION = 40;
    /**
     * These two flags are synced data for the animation controllers and client particles, while
     * emergeTicks, fleePlayer and both cooldowns exist only in this instance.
     */
    private static final class_2940<Boolean> DATA_EMERGING =
            class_2945.method_12791(KartofanEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> DATA_FLEEING =
            class_2945.method_12791(KartofanEntity.class, class_2943.field_13323);

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("run");
    private static final RawAnimation EMERGE = RawAnimation.begin().thenPlayAndHold("emerge");
    private static final RawAnimation DIG = RawAnimation.begin().thenPlay("dig");

    /**
     * Grown around the bounding box with method_1014 when scanning for pigs in updateFleeingState.
     */
    private static final double PIG_FEAR_RADIUS = 8.0;
    /**
     * While this is above zero, NipPlayerTargetGoal refuses to start. It is set only when
     * setFleePlayer clears an existing player.
     */
    private static final int AGGRO_COOLDOWN = 120;

    private int emergeTicks = 0;
    @Nullable
    private class_1657 fleePlayer;
    /**
     * Throttles the pig scan so the world query runs every fifth tick instead of every tick.
     */
    private int fleeFlagCooldown = 0;
    private int aggroCooldown = 0;

    public KartofanEntity(class_1299<? extends class_1314> type, class_1937 level) {
        super(type, level);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 6.0)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23721, 2.0)
                .method_26868(class_5134.field_23717, 12.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Both flags start false, so a fresh mob is neither emerging nor fleeing until
        // startEmerging or a successful hit sets them.
        builder.method_56912(DATA_EMERGING, false);
        builder.method_56912(DATA_FLEEING, false);
    }

    @Override
    protected void method_5959() {
        // Lower numbers take precedence. Fleeing from the player and the class_1338 goal keyed to
        // pigs share priority 1, ahead of melee at 2 and crop raiding at 3, so a threatened mob
        // drops attacking and digging.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new FleePlayerGoal(this, 1.6));
        this.field_6201.method_6277(1, new class_1338<>(this, class_1452.class, 8.0f, 1.2, 1.6));
        this.field_6201.method_6277(2, new class_1366(this, 1.0, true));
        this.field_6201.method_6277(3, new RaidCropsGoal(this, 1.0, 6));
        this.field_6201.method_6277(5, new class_1394(this, 0.9));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 6.0f));
        this.field_6201.method_6277(7, new class_1376(this));
        // NipPlayerTargetGoal sits after class_1399 and is further gated on emerging, fleeing and
        // the aggro cooldown.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new NipPlayerTargetGoal(this));
    }

    public boolean isEmerging() {
        return this.field_6011.method_12789(DATA_EMERGING);
    }

    /**
     * Sets the countdown and the synced flag together. method_5773 is what later clears both and
     * restores AI when the count reaches zero.
     */
    public void startEmerging() {
        this.emergeTicks = EMERGE_DURATION;
        this.field_6011.method_12778(DATA_EMERGING, true);
        // No AI while emerging, so the mob stays put until the animation ends.
        this.method_5977(true);
    }

    /**
     * The emergence countdown is saved beside the no-AI flag, so a reload mid-emergence still
     * ends it and gives the AI back.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("EmergeTicks", this.emergeTicks);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Rebuilding the synced flag from the saved count lets clients replay the emerge pose
        // after a reload. The no-AI flag is left to the superclass load.
        this.emergeTicks = nbt.method_10550("EmergeTicks");
        this.field_6011.method_12778(DATA_EMERGING, this.emergeTicks > 0);
    }

    @Nullable
    public class_1657 getFleePlayer() {
        return fleePlayer;
    }

    public void setFleePlayer(@Nullable class_1657 player) {
        // The cooldown starts only on a change from a player to null, so repeated clears don't
        // stretch it and setting a new player leaves it alone.
        if (player == null && fleePlayer != null) {
            aggroCooldown = AGGRO_COOLDOWN;
        }
        this.fleePlayer = player;
    }

    public boolean isFleeing() {
        return this.field_6011.method_12789(DATA_FLEEING);
    }

    public int getAggroCooldown() {
        return aggroCooldown;
    }

    @Override
    protected class_3414 method_5994() {
        return ModSounds.KARTOFAN_AMBIENT;
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean result = super.method_6121(target);
        // Only a successful hit on a player arms fleeing. The synced flag is set at once rather
        // than waiting up to five ticks for updateFleeingState.
        if (result && target instanceof class_1657 player) {
            this.fleePlayer = player;
            this.field_6011.method_12778(DATA_FLEEING, true);
            // Don't keep forcing this player as the melee target — flee overrides aggro.
            this.method_5980(null);
        }
        return result;
    }

    private void updateFleeingState() {
        if (fleePlayer != null) {
            // The target is cleared on every tick while a flee player exists, so a target chosen
            // by the target goals cannot hold.
            this.method_5980(null);
            // A dead or removed player would otherwise keep FleePlayerGoal active until its
            // distance check fired.
            if (!fleePlayer.method_5805() || fleePlayer.method_31481()) {
                setFleePlayer(null);
            }
        }
        // The counter starts at 0, so the first tick scans and resets it to 5. It then reads 4, 3,
        // 2, 1 (no scan) and 0 (scan), giving one pig scan every fifth tick.
        if (--fleeFlagCooldown <= 0) {
            fleeFlagCooldown = 5;
            boolean pigNearby = !method_37908().method_18467(
                    class_1452.class, method_5829().method_1014(PIG_FEAR_RADIUS)).isEmpty();
            boolean shouldFlee = fleePlayer != null || pigNearby;
            if (shouldFlee != isFleeing()) {
                this.field_6011.method_12778(DATA_FLEEING, shouldFlee);
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Counters, AI toggling and flee state advance only in this branch. The other branch just
        // reads the synced emerging flag to spawn dust each tick.
        if (!method_37908().field_9236) {
            if (emergeTicks > 0) {
                // Horizontal velocity is zeroed on each emerging tick while the vertical component
                // is kept, so the mob cannot drift sideways but can still fall.
                this.method_18800(0, this.method_18798().field_1351, 0);
                // Only the tick that reaches exactly zero ends emergence, switching the synced
                // flag off and AI back on.
                if (--emergeTicks == 0) {
                    this.field_6011.method_12778(DATA_EMERGING, false);
                    this.method_5977(false);
                }
            }
            if (aggroCooldown > 0) {
                aggroCooldown--;
            }
            updateFleeingState();
        } else if (isEmerging()) {
            spawnEmergeDustParticles();
        }
    }

    private void spawnEmergeDustParticles() {
        class_5819 random = this.method_59922();
        class_2338 below = this.method_24515().method_10074();
        class_2680 ground = method_37908().method_8320(below);
        // Over air there is no block to take particles from, so the default state of
        // class_2246.field_10566 is used.
        if (ground.method_26215()) {
            ground = class_2246.field_10566.method_9564();
        }
        class_2388 particle = new class_2388(class_2398.field_11217, ground);
        // Three particles per tick, offset up to ±0.45 in x and z, with upward speed between 0.15
        // and 0.4 and sideways speed within ±0.3.
        for (int i = 0; i < 3; i++) {
            double dx = (random.method_43058() - 0.5) * 0.9;
            double dz = (random.method_43058() - 0.5) * 0.9;
            method_37908().method_8406(
                    particle,
                    this.method_23317() + dx, this.method_23318() + 0.05, this.method_23321() + dz,
                    (random.method_43058() - 0.5) * 0.6, 0.15 + random.method_43058() * 0.25, (random.method_43058() - 0.5) * 0.6);
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // While emerging, only sources with the class_8103.field_42242 tag reach the superclass.
        // All other sources return false before any damage is applied.
        if (isEmerging() && !source.method_48789(class_8103.field_42242)) {
            return false;
        }
        return super.method_5643(source, amount);
    }

    @Override
    @Nullable
    public class_1315 method_5943(class_5425 level, class_1266 difficulty,
                                  class_3730 reason, @Nullable class_1315 data) {
        class_1315 result = super.method_5943(level, difficulty, reason, data);
        // Every call starts emergence, whatever the spawn reason.
        startEmerging();
        return result;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The 4-tick transition smooths the switch between walk and run when the fleeing flag
        // flips.
        controllers.add(new AnimationController<>(this, "move", 4, state -> {
            if (state.isMoving()) {
                return state.setAndContinue(isFleeing() ? RUN : WALK);
            }
            return state.setAndContinue(IDLE);
        }));
        // Emerge holds its last frame until the synced flag clears, and then the controller stops.
        // The dig animation plays only when RaidCropsGoal triggers it by name on this controller.
        controllers.add(new AnimationController<>(this, "action", 0, state -> {
            if (isEmerging()) {
                return state.setAndContinue(EMERGE);
            }
            return PlayState.STOP;
        }).triggerableAnim("dig", DIG));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
