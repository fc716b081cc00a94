/*
 * When a non-spectator player is sneaking with the vine cloak in the chest slot, tryRender draws
 * the leaf pile model and returns true. In every other case it draws nothing and returns false.
 * One renderer and one LeafPileAnimatable are created lazily and shared by every disguised player.
 */
package net.belvodor.potatoroots.client;

import net.belvodor.potatoroots.registry.ModItems;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

import software.bernie.geckolib.renderer.GeoObjectRenderer;

/**
 * Замена модели крадущегося игрока в плаще из лиан на модель кучи листьев
 * из cloak_shift.
 */
@Environment(EnvType.CLIENT)
public final class LeafPileDisguise {
	/**
	 * Shared by every player. pile.moving is overwritten before each draw, so it reflects
	 * whichever player is being rendered.
	 */
	private static GeoObjectRenderer<LeafPileAnimatable> renderer;
	private static LeafPileAnimatable pile;

	private LeafPileDisguise() {
	}

	/**
	 * Рисует кучу листьев, если игрок крадётся в плаще из лиан.
	 *
	 * @return true, если маскировка применена
	 */
	public static boolean tryRender(class_1309 entity, class_4587 matrices,
			class_4597 vertexConsumers, int light, float tickDelta) {
		// Spectators and non-player entities are never disguised.
		if (!(entity instanceof class_1657 player) || player.method_7325()) {
			return false;
		}
		if (!player.method_18276() || !player.method_6118(class_1304.field_6174)
				.method_31574(ModItems.VINE_CLOAK)) {
			return false;
		}

		// Both objects are created together on the first disguised render, so pile is non-null
		// whenever renderer is.
		if (renderer == null) {
			pile = new LeafPileAnimatable();
			renderer = new GeoObjectRenderer<>(new LeafPileModel());
		}

		// Horizontal movement since the previous tick. The 0.0001 threshold on the squared
		// distance means more than 0.01 blocks per tick counts as moving.
		double dx = entity.method_23317() - entity.field_6038;
		double dz = entity.method_23321() - entity.field_5989;
		pile.moving = dx * dx + dz * dz > 0.0001;

		// Поворачиваем кучу вслед за корпусом игрока
		float bodyYaw = class_3532.method_17821(tickDelta, entity.field_6220, entity.field_6283);
		// Paired with the pop below so the caller's matrix stack comes back unchanged.
		matrices.method_22903();

		matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - bodyYaw));

		// Applied after the rotation, so the offset is in the pile's rotated frame.
		matrices.method_22904(-0.5D, -0.51D, -0.5D);

		// The render-type and buffer arguments are passed as null.
		renderer.render(matrices, pile, vertexConsumers, null, null, light, tickDelta);

		matrices.method_22909();
		return true;
	}
}
