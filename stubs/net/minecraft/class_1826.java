// Stand-in for Minecraft's SpawnEggItem (class_1826): used on a block, spawns its entity there.
package net.minecraft;

public class class_1826 extends class_1792 {
	private final class_1299<? extends class_1308> type;

	public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
		super(settings);
		this.type = type;
	}

	/**
	 * Spawns above the hit block whatever face was hit, and ignores spawners, unlike Minecraft.
	 */
	@Override
	public class_1269 useOnBlock(class_1657 player, class_1268 hand, class_3965 hit) {
		if (!(player.method_37908() instanceof class_3218 world)) return class_1269.field_5812;
		class_1308 mob = type.method_5883(world);
		class_2338 pos = hit.method_17777().method_10084();
		mob.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
		mob.method_5943(world, new class_1266(), class_3730.field_16465, null);
		world.method_8649(mob);
		player.method_5998(hand).decrement(1);
		return class_1269.field_21466;
	}
}
