package net.belvodor.potatoroots.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Чистый гигантский картофель: обычный блок с формой гигантского картофеля.
 * Не растёт и не лопается; его дают огород, свиньи, жители и pick-block.
 */
public class GiantPotatoCleanBlock extends class_2248 {
	/** Та же форма, что у {@link GiantPotatoBlock}: 10×13×10. */
	private static final class_265 SHAPE = class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 13.0, 13.0);

	public GiantPotatoCleanBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return SHAPE;
	}
}
