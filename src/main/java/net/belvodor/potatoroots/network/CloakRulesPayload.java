/*
 * Carries the two cloak game-rule flags from server to client as a record packet identified by the
 * cloak_rules id.
 */
package net.belvodor.potatoroots.network;

import net.belvodor.potatoroots.PotatoRoots;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Пакет сервер→клиент: текущие правила плаща. */
public record CloakRulesPayload(boolean hideName, boolean hideTab) implements class_8710 {
    public static final class_8710.class_9154<CloakRulesPayload> TYPE = new class_8710.class_9154<>(PotatoRoots.id("cloak_rules"));
    /**
     * Encodes hideName, then hideTab, and decodes them in that order into the constructor;
     * swapping one pair would swap the flags on the wire.
     */
    public static final class_9139<class_2540, CloakRulesPayload> CODEC = class_9139.method_56435(
            class_9135.field_48547, CloakRulesPayload::hideName,
            class_9135.field_48547, CloakRulesPayload::hideTab,
            CloakRulesPayload::new
    );

    @Override
    public class_8710.class_9154<CloakRulesPayload> method_56479() {
        return TYPE;
    }
}
