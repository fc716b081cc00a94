/*
 * Registers the abandoned garden feature in the feature registry under the mod id
 * "abandoned_garden". It also adds the placed feature with that same id to seven biomes through
 * Fabric's BiomeModifications. Terrain and river checks happen inside the feature itself.
 */
package net.belvodor.potatoroots.registry;

import net.belvodor.potatoroots.PotatoRoots;
import net.belvodor.potatoroots.world.AbandonedGardenFeature;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModWorldgen {

    private ModWorldgen() {}

    /**
     * One shared instance, built with the codec of class_3111, the config type the feature is
     * declared for.
     */
    public static final class_3031<class_3111> ABANDONED_GARDEN =
            new AbandonedGardenFeature(class_3111.field_24893);

    /**
     * This is only a key into the placed-feature registry, which is a separate registry from the
     * feature registry; it shares its id with the registered feature, and addFeature refers to the
     * placed feature through it.
     */
    public static final class_5321<class_6796> ABANDONED_GARDEN_PLACED =
            class_5321.method_29179(class_7924.field_41245, PotatoRoots.id("abandoned_garden"));

    public static void register() {
        // The feature registry holds this single ABANDONED_GARDEN object, so every generated
        // garden runs its method_13151.
        class_2378.method_10230(class_7923.field_41144, PotatoRoots.id("abandoned_garden"), ABANDONED_GARDEN);

        // Огород добавляется в выбранные биомы; близость реки проверяет сама фича.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        class_1972.field_9451,
                        class_1972.field_9455,
                        class_1972.field_34470,
                        class_1972.field_9449,
                        class_1972.field_9409,
                        class_1972.field_9412,
                        class_1972.field_9420),
                class_2893.class_2895.field_13173,
                ABANDONED_GARDEN_PLACED);

        PotatoRoots.LOGGER.info("[Potato Roots] Генерация мира зарегистрирована");
    }
}
