/*
 * Registers the kartofan entity type during class initialisation, and in register() its default
 * attributes, which must exist before any kartofan spawns.
 */
package net.belvodor.potatoroots.registry;

import net.belvodor.potatoroots.PotatoRoots;
import net.belvodor.potatoroots.entity.KartofanEntity;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Сущности мода.
 */
public final class ModEntities {
    private ModEntities() {
    }

    public static final class_5321<class_1299<?>> KARTOFAN_KEY =
            class_5321.method_29179(class_7924.field_41266, PotatoRoots.id("kartofan"));

    /**
     * Hitbox 0.6 wide by 0.7 tall with a tracking range of 8 chunks; the build call receives the
     * bare id string, while registration uses the full key.
     */
    public static final class_1299<KartofanEntity> KARTOFAN = class_2378.method_39197(
            class_7923.field_41177,
            KARTOFAN_KEY,
            class_1299.class_1300
                    .<KartofanEntity>method_5903(KartofanEntity::new, class_1311.field_6294)
                    .method_17687(0.6F, 0.7F)
                    .method_27299(8)
                    .method_5905("kartofan"));

    public static void register() {
        // Attributes come from the entity class's own factory and are bound to the type created
        // above.
        FabricDefaultAttributeRegistry.register(KARTOFAN, KartofanEntity.createAttributes());
        PotatoRoots.LOGGER.info("[Potato Roots] Сущности зарегистрированы");
    }
}
