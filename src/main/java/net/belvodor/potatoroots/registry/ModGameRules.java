/*
 * Both rules are registered during class initialisation, which register() triggers; it does
 * nothing else but log. The rules share one category and the same change hook, so changing either
 * one produces the same broadcast to the server.
 */
package net.belvodor.potatoroots.registry;

import net.belvodor.potatoroots.PotatoRoots;
import net.belvodor.potatoroots.network.CloakRulesSync;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

/**
 * Гейм-рулы плаща. При изменении правила вызывается CloakRulesSync.broadcast.
 */
public final class ModGameRules {
    private ModGameRules() {
    }

    /**
     * Defaults to true, so name hiding is on unless a world turns it off.
     */
    public static final class_1928.class_4313<class_1928.class_4310> DO_CLOAK_HIDE_NAME = GameRuleRegistry.register(
            "doCloakHideName",
            class_1928.class_5198.field_24094,
            GameRuleFactory.createBooleanRule(true,
                    (server, rule) -> CloakRulesSync.broadcast(server)));

    /**
     * Прятать игроков под плащом в таб-листе. По умолчанию выключено.
     */
    public static final class_1928.class_4313<class_1928.class_4310> DO_CLOAK_HIDE_TAB_PLAYERS = GameRuleRegistry.register(
            "doCloakHideTabPlayers",
            class_1928.class_5198.field_24094,
            GameRuleFactory.createBooleanRule(false,
                    (server, rule) -> CloakRulesSync.broadcast(server)));

    /**
     * Exists so the static rules above register at a chosen point during startup.
     */
    public static void register() {
        PotatoRoots.LOGGER.info("[Potato Roots] Геймрулы зарегистрированы");
    }
}
