package net.belvodor.potatoroots.client.network;

import net.belvodor.potatoroots.network.CloakRulesPayload;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/**
 * Client-side holder for the nametag/tab-list rules received from the server.
 */
@Environment(EnvType.CLIENT)
public final class ClientCloakRules {

    private ClientCloakRules() {
    }

    /** Default hidden until the server's first sync says otherwise. */
    public static volatile boolean hideName = true;
    /**
     * Tab hiding starts off while name hiding starts on. Both are volatile so a receiver write is
     * visible to any reading thread.
     */
    public static volatile boolean hideTab = false;

    public static void register() {
        // Each sync replaces both flags together. Register once at client init.
        ClientPlayNetworking.registerGlobalReceiver(CloakRulesPayload.TYPE,
                (payload, context) -> {
                    hideName = payload.hideName();
                    hideTab = payload.hideTab();
                });
    }
}
