/*
 * Block that grows through STAGE 1 to 4 on random ticks and, once at stage 4, may burst into a
 * Kartofan entity. FertilizedPotatoBlock places it with a random FACING through withRandomFacing.
 * The outline is a centred box smaller than a full block, and pick-block yields GIANT_POTATO_CLEAN
 * instead of this block.
 */
package net.belvodor.potatoroots.block;

import net.belvodor.potatoroots.entity.KartofanEntity;
import net.belvodor.potatoroots.registry.ModBlocks;
import net.belvodor.potatoroots.registry.ModEntities;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * Гигантский картофель: растёт по стадиям, а на последней стадии
 * может лопнуть и выпустить картофана.
 */
public class GiantPotatoBlock extends class_2248 {
	public static final int MAX_STAGE = 4;
	/**
	 * STAGE ranges from 1 to MAX_STAGE, so there is no stage 0 and new blocks start at 1.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 1, MAX_STAGE);
	/** Горизонтальная ориентация модели. */
	public static final class_2753 FACING = class_2383.field_11177;

	/**
	 * Checked once per random tick below stage 4. The expected wait is 1/0.08 = 12.5 random ticks
	 * per stage, so going from 1 to 4 takes about 37.5.
	 */
	private static final float STAGE_ADVANCE_CHANCE = 0.08F;
	/**
	 * Checked once per random tick at stage 4, so a burst takes about 1/0.06 ≈ 16.7 random ticks
	 * on average.
	 */
	private static final float BURST_TICK_CHANCE = 0.06F;

	/**
	 * Measured in sixteenths of a block: x and z span 3 to 13 and y spans 0 to 13, giving a
	 * centred 10×13×10 box.
	 */
	private static final class_265 SHAPE = class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 13.0, 13.0);

	public GiantPotatoBlock(class_4970.class_2251 properties) {
		super(properties);
		// The default state is stage 1 with a fixed facing. withRandomFacing replaces only the
		// facing.
		method_9590(field_10647.method_11664().method_11657(STAGE, 1).method_11657(FACING, class_2350.field_11043));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Both properties must be declared here. Setting STAGE or FACING on a state that lacks
		// them throws.
		builder.method_11667(STAGE, FACING);
	}

	/** Задаёт случайную горизонтальную ориентацию модели. */
	public static class_2680 withRandomFacing(class_2680 giantState, class_5819 random) {
		// Changes only FACING, to a random horizontal direction. The stage stays as in giantState,
		// which is stage 1 for the default state the fertilized potato passes in.
		return giantState.method_11657(FACING, class_2350.class_2353.field_11062.method_10183(random));
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(ModBlocks.GIANT_POTATO_CLEAN);
	}

	/**
	 * До последней стадии понемногу растёт, на последней может лопнуть
	 * и выпустить картофана.
	 */
	@Override
	protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		int stage = state.method_11654(STAGE);
		if (stage < MAX_STAGE) {
			if (random.method_43057() < STAGE_ADVANCE_CHANCE) {
				// Advances by exactly one stage, and only while below MAX_STAGE, so STAGE never
				// leaves its declared range.
				level.method_8501(pos, state.method_11657(STAGE, stage + 1));
			}
		} else if (random.method_43057() < BURST_TICK_CHANCE) {
			// Rolled only at the last stage, after growth has stopped.
			burstIntoKartofan(level, pos);
		}
	}

	/** Над картофелем летят частицы, на последней стадии чаще. */
	@Override
	public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
		// Particles appear on 1 in 8 display ticks at stage 4 and on 1 in 18 before it.
		int chance = state.method_11654(STAGE) >= MAX_STAGE ? 8 : 18;
		if (random.method_43048(chance) != 0) {
			return;
		}
		level.method_8406(class_2398.field_11211,
				pos.method_10263() + random.method_43058(),
				pos.method_10264() + 0.6D + random.method_43058() * 0.4D,
				pos.method_10260() + random.method_43058(), 0.0D, 0.0D, 0.0D);
	}

	/** Убирает блок и выпускает на его месте картофана. */
	public static void burstIntoKartofan(class_3218 level, class_2338 pos) {
		// The block is cleared before the entity is made, so a burst always removes the potato,
		// even when method_5883 returns null and nothing spawns.
		level.method_8501(pos, class_2246.field_10124.method_9564());
		KartofanEntity kartofan = ModEntities.KARTOFAN.method_5883(level);
		if (kartofan != null) {
			// Placed at the centre of the block's footprint, at its bottom y, with a random yaw
			// from 0 to 360 and zero pitch.
			kartofan.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
					level.field_9229.method_43057() * 360.0F, 0.0F);
			level.method_8649(kartofan);
			// Called after the entity has been added to the level.
			kartofan.startEmerging();
		}
		// Plays at pos whether or not an entity spawned. Passing a null player lets every nearby
		// player hear it.
		level.method_8396(null, pos, class_2246.field_10566.method_9564().method_26231().method_10595(),
				class_3419.field_15245, 1.0F, 0.8F);
	}
}
