/*
 * Sends the current cloak game-rule values to clients. register must run once to make the payload
 * type known and to send a snapshot to each joining player. broadcast sends a fresh snapshot to
 * everyone online and can be called whenever the values need resending. Both build the packet
 * through makePayload from the server's game rules.
 */
package net.belvodor.potatoroots.network;

import net.belvodor.potatoroots.registry.ModGameRules;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1928;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Регистрация пакета и рассылки.
 */
public final class CloakRulesSync {

    private CloakRulesSync() {}

    /** Регистрируем тип пакета и отправку правил игроку при входе. */
    public static void register() {
        // The type must be registered before any send of CloakRulesPayload, or the networking API
        // rejects it.
        PayloadTypeRegistry.playS2C().register(CloakRulesPayload.TYPE, CloakRulesPayload.CODEC);
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // Clients that did not declare this payload, such as ones without the mod, are skipped
            // rather than sent a packet they can't read.
            if (ServerPlayNetworking.canSend(handler, CloakRulesPayload.TYPE)) {
                sender.sendPacket(makePayload(server));
            }
        });
    }

    private static CloakRulesPayload makePayload(MinecraftServer server) {
        class_1928 rules = server.method_3767();
        return new CloakRulesPayload(
                rules.method_8355(ModGameRules.DO_CLOAK_HIDE_NAME),
                rules.method_8355(ModGameRules.DO_CLOAK_HIDE_TAB_PLAYERS)
        );
    }

    /** Рассылаем актуальные правила всем игрокам, способным принять пакет. */
    public static void broadcast(MinecraftServer server) {
        // One payload built once is shared by every recipient, so all players get the same rule
        // values.
        CloakRulesPayload payload = makePayload(server);
        for (class_3222 sp : server.method_3760().method_14571()) {
            if (ServerPlayNetworking.canSend(sp, CloakRulesPayload.TYPE)) {
                ServerPlayNetworking.send(sp, payload);
            }
        }
    }
}
