package net.belvodor.potatoroots.block;

import net.belvodor.potatoroots.registry.ModBlocks;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * Удобрённый картофель: растёт при освещённости 9+, а созрев, может
 * превратиться в гигантский картофель. Рост управляется random ticks.
 */
public class FertilizedPotatoBlock extends class_2302 {
	/**
	 * Chances per random tick: 0.8 to grow one stage (only at light 9+), 0.4 for a ripe plant to
	 * turn giant, so about 2.5 ticks on average.
	 */
	private static final float GROW_TICK_CHANCE = 0.8F;
	private static final float TO_GIANT_TICK_CHANCE = 0.4F;

	public FertilizedPotatoBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_1935 method_9832() {
		return class_1802.field_8567;
	}

	/** Тикает и на спелой стадии, чтобы превратиться в гигантский картофель. */
	@Override
	protected boolean method_9542(class_2680 state) {
		return true;
	}

	/**
	 * Рост по стадиям и, на спелой стадии, превращение в гигантский картофель.
	 * Шанс роста не зависит от скорости роста обычных культур.
	 */
	@Override
	protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		// The return keeps a ripe plant from being pushed past its last stage, so the +1 below
		// always stays in range.
		if (method_9825(state)) {
			if (random.method_43057() < TO_GIANT_TICK_CHANCE) {
				level.method_8501(pos, GiantPotatoBlock.withRandomFacing(
						ModBlocks.GIANT_POTATO.method_9564(), random));
			}
			return;
		}
		// Light is checked before the roll. Flag 2 updates clients without notifying neighbours.
		if (level.method_22335(pos, 0) >= 9 && random.method_43057() < GROW_TICK_CHANCE) {
			level.method_8652(pos, method_9828(method_9829(state) + 1), 2);
		}
	}

	/** Изредка пускает частицы над кустом. */
	@Override
	public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
		// One display tick in 20 emits a particle, placed inside the block's footprint at height
		// 0.3 to 0.6.
		if (random.method_43048(20) != 0) {
			return;
		}
		level.method_8406(class_2398.field_11211,
				pos.method_10263() + random.method_43058(),
				pos.method_10264() + 0.3D + random.method_43058() * 0.3D,
				pos.method_10260() + random.method_43058(), 0.0D, 0.0D, 0.0D);
	}
}
