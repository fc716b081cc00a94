// Stand-in for Fabric API's ServerPlayNetworking: encodes a payload with its codec and hands the decoded copy to the client's receiver.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
	public static boolean canSend(class_3222 player, class_8710.class_9154<?> id) {
		return PayloadTypeRegistry.playS2C().codec(id.comp_2242()) != null && ClientPlayNetworking.hasReceiver(id);
	}

	public static boolean canSend(class_3244 handler, class_8710.class_9154<?> id) {
		return canSend(handler.field_14140, id);
	}

	/**
	 * Fabric API sends over the player's connection; this stub encodes, decodes and runs the
	 * client receiver at once.
	 */
	public static void send(class_3222 player, class_8710 payload) {
		class_2960 id = payload.method_56479().comp_2242();
		class_9139<class_2540, class_8710> codec = PayloadTypeRegistry.playS2C().codec(id);
		if (codec == null) throw new IllegalArgumentException("Unregistered payload " + id);
		class_2540 buf = new class_2540();
		codec.encode(buf, payload);
		ClientPlayNetworking.receive(payload.method_56479(), codec.decode(buf));
	}
}
