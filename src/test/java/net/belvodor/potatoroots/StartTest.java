/*
 * Checks that launching the loader wires the mod in: each object must be found under its
 * PotatoRoots.id key in its class_7923 registry, and class_1452 must carry the mod's attribute and
 * goal.
 */
package net.belvodor.potatoroots;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.belvodor.potatoroots.entity.PigEatGiantPotatoGoal;
import net.belvodor.potatoroots.registry.ModBlocks;
import net.belvodor.potatoroots.registry.ModEntities;
import net.belvodor.potatoroots.registry.ModItems;
import net.belvodor.potatoroots.registry.ModParticles;
import net.belvodor.potatoroots.registry.ModPotions;
import net.belvodor.potatoroots.registry.ModSounds;
import net.belvodor.potatoroots.registry.ModWorldgen;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1299;
import net.minecraft.class_1452;
import net.minecraft.class_1355;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
	@BeforeAll
	static void start() {
		// BeforeAll runs this once, so both tests run after the launch.
		Launcher.launch();
	}

	@Test
	void theLoaderRegistersEverythingUnderTheModNamespace() {
		// assertSame demands the very instances the mod holds, not equal copies.
		assertSame(ModBlocks.GIANT_POTATO, class_7923.field_41175.method_10223(PotatoRoots.id("giant_potato")));
		assertSame(ModBlocks.GIANT_POTATO_CLEAN, class_7923.field_41175.method_10223(PotatoRoots.id("giant_potato_clean")));
		assertSame(ModBlocks.FERTILIZED_POTATO, class_7923.field_41175.method_10223(PotatoRoots.id("fertilized_potato")));
		assertSame(ModBlocks.GIANT_POTATO_CLEAN.method_8389(), class_7923.field_41178.method_10223(PotatoRoots.id("giant_potato_clean")));
		assertSame(ModItems.LIANA, class_7923.field_41178.method_10223(PotatoRoots.id("liana")));
		assertSame(ModItems.VINE_CLOAK, class_7923.field_41178.method_10223(PotatoRoots.id("vine_cloak")));
		assertSame(ModItems.KARTOFAN_SPAWN_EGG, class_7923.field_41178.method_10223(PotatoRoots.id("kartofan_spawn_egg")));
		assertSame(ModEntities.KARTOFAN, class_7923.field_41177.method_10223(PotatoRoots.id("kartofan")));
		assertSame(ModParticles.FALLING_LEAF, class_7923.field_41180.method_10223(PotatoRoots.id("falling_leaf")));
		assertSame(ModSounds.KARTOFAN_AMBIENT, class_7923.field_41172.method_10223(PotatoRoots.id("kartofan.ambient")));
		// The registry entry is compared with FERTILITY's comp_349, not with FERTILITY itself.
		assertSame(ModPotions.FERTILITY.comp_349(), class_7923.field_41179.method_10223(PotatoRoots.id("fertility")));
		assertSame(ModWorldgen.ABANDONED_GARDEN, class_7923.field_41144.method_10223(PotatoRoots.id("abandoned_garden")));
		// The vine entry has no field to compare against, so only its presence is checked.
		assertNotNull(class_7923.field_48976.method_10223(PotatoRoots.id("vine")));
	}

	@Test
	void theMixinsAreJoinedToThePig() {
		// field_47760 must be in the attributes built by class_1452.method_26890.
		assertTrue(class_1452.method_26890().method_26866().has(class_5134.field_47760));
		class_1452 pig = class_1299.field_6093.method_5883(new MinecraftServer(1L).method_30002());
		// The cast succeeds only if a mixin makes the pig a MobAccessor; otherwise a
		// ClassCastException fails the test.
		class_1355 goals = ((net.belvodor.potatoroots.mixin.MobAccessor) pig).potatoroots$getGoalSelector();
		// Some goal in the pig's selector must be a PigEatGiantPotatoGoal.
		assertTrue(goals.getGoals().stream().anyMatch(e -> e.goal() instanceof PigEatGiantPotatoGoal));
	}
}
