/*
 * Checks the abandoned-garden feature in two ways. It must be the first vegetation feature of
 * several biomes and absent from one other, and its loot table file must exist. Run once on a flat
 * layer near a river-type biome, it must lay out a small plot of tilled ground, water, crops and
 * clean giant potatoes, with linked connector blocks and a loot chest backed by a two-block
 * column. Without a river, on uneven ground or on ground already holding water, it must fail and
 * leave every block untouched.
 */
package net.belvodor.potatoroots;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.belvodor.potatoroots.registry.ModBlocks;
import net.belvodor.potatoroots.registry.ModWorldgen;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AbandonedGardenTest {
	/**
	 * Every biome feature lookup below uses this one generation step.
	 */
	static final class_2893.class_2895 VEG = class_2893.class_2895.field_13173;

	@BeforeAll
	static void start() {
		// Boots the game environment once, before any registry or world is used.
		Launcher.launch();
	}

	/**
	 * Builds a fresh server world with one layer at y=63 spanning x −2..8 and z −2..13 (11×16
	 * blocks), and gives column (r, 0) the biome passed in.
	 */
	static class_3218 flat(class_5321<class_1959> river, int r) {
		class_3218 w = new MinecraftServer(1L).method_30002();
		for (class_2338 p : class_2338.method_10097(new class_2338(-2, 63, -2), new class_2338(8, 63, 13))) w.method_8652(p, class_2246.field_10219.method_9564(), 2);
		w.setBiome(r, 0, river);
		return w;
	}

	/**
	 * Runs the first VEG feature of one fixed biome at (0, 64, 0) with random seed 5, so layout
	 * and result repeat on every run; returns whether the feature placed anything.
	 */
	static boolean generate(class_3218 w) {
		return BiomeModifications.featuresFor(class_1972.field_9451, VEG, w.method_30349()).get(0).generate(w, new class_5819(5L), new class_2338(0, 64, 0));
	}

	static class_2680 at(class_3218 w, int x, int y, int z) {
		return w.method_8320(new class_2338(x, y, z));
	}

	@Test
	void aGardenGrowsByTheRiver() {
		for (var b : List.of(class_1972.field_9451, class_1972.field_9455, class_1972.field_34470, class_1972.field_9449, class_1972.field_9409, class_1972.field_9412, class_1972.field_9420))
			assertSame(ModWorldgen.ABANDONED_GARDEN, BiomeModifications.featuresFor(b, VEG, new class_5455()).get(0).feature());
		assertTrue(BiomeModifications.featuresFor(class_1972.field_9438, VEG, new class_5455()).isEmpty());
		assertNotNull(getClass().getResource("/data/potatoroots/loot_table/chests/abandoned_garden.json"));

		// The river-type biome is set at x=14, six blocks past the layer's east edge at x=8, and
		// generation must still succeed.
		class_3218 w = flat(class_1972.field_9463, 14);
		assertTrue(generate(w));
		int farmland = 0, water = 0, giant = 0, potatoes = 0, links = 0;
		// Scans the 7×7 plot from x, z = 0..6, reading the ground at y=63 and the cell above at
		// y=64; a tilled cell without the crop must have air or one other block above it.
		for (int x = 0; x <= 6; x++) for (int z = 0; z <= 6; z++) {
			class_2680 s = at(w, x, 63, z), up = at(w, x, 64, z);
			if (s.method_27852(class_2246.field_10362)) {
				farmland++;
				if (up.method_27852(class_2246.field_10247)) potatoes++;
				else assertTrue(up.method_26215() || up.method_27852(class_2246.field_10479));
			}
			if (s.method_27852(class_2246.field_10382)) water++;
			if (up.method_27852(ModBlocks.GIANT_POTATO_CLEAN)) giant++;
		}
		// Of the 49 plot cells, exactly 15 must be tilled, water, or under a clean giant potato.
		assertEquals(15, farmland + water + giant);
		assertTrue(potatoes > 0 && water >= 1 && water <= 2);

		// Entry i of sides is the connection checked toward the neighbour at offset d[i], so the
		// two arrays must stay in the same order.
		class_2754<?>[] sides = {class_2544.field_22157, class_2544.field_22158, class_2544.field_22156, class_2544.field_22159};
		int[][] d = {{0, -1}, {0, 1}, {1, 0}, {-1, 0}};
		// The scan widens to x, z = −1..7 so connectors on the plot border are included; a
		// connector must link to every neighbouring connector and never toward air.
		for (int x = -1; x <= 7; x++) for (int z = -1; z <= 7; z++) {
			class_2680 s = at(w, x, 64, z);
			if (s.method_26204() instanceof class_2544) for (int i = 0; i < 4; i++) {
				class_2680 n = at(w, x + d[i][0], 64, z + d[i][1]);
				boolean linked = s.method_11654(sides[i]) == class_4778.field_22179;
				if (linked) links++;
				if (n.method_26204() instanceof class_2544) assertTrue(linked);
				if (n.method_26215()) assertFalse(linked);
			}
		}
		assertTrue(links > 0);

		// The chest's facing is reversed to find the cell behind it; both blocks at y 64 and 65
		// there must come from a set of three, and the chest needs the garden loot table and a
		// non-zero seed.
		class_2338 chest = new class_2338(3, 64, 9);
		class_2350 back = w.method_8320(chest).method_11654(class_2281.field_10768).method_10153();
		var be = (class_2595) w.method_8321(chest);
		assertEquals(class_5321.method_29179(class_7924.field_50079, PotatoRoots.id("chests/abandoned_garden")), be.getLootTable());
		assertNotEquals(0L, be.getLootTableSeed());
		for (int y = 64; y < 66; y++)
			assertTrue(List.of(class_2246.field_10056, class_2246.field_10065, class_2246.field_10416).contains(at(w, 3 + back.method_10148(), y, 9 + back.method_10165()).method_26204()));
	}

	@Test
	void noRiverUnevenOrWetGroundLeavesTheWorldAlone() {
		// All three worlds use the same biome on the flat layer; noRiver moves the other biome to
		// x=8, uneven stacks a 3-high column at (6, 64..66), and wet swaps one ground cell for
		// water.
		class_3218 noRiver = flat(class_1972.field_9423, 8), uneven = flat(class_1972.field_9438, 8), wet = flat(class_1972.field_9438, 8);
		for (int y = 64; y < 67; y++) uneven.method_8652(new class_2338(6, y, 6), class_2246.field_10340.method_9564(), 2);
		wet.method_8652(new class_2338(3, 63, 3), class_2246.field_10382.method_9564(), 2);
		// Snapshots every block from y 60 to 68 over the layer, so any block placed before the
		// feature gives up is caught.
		var box = class_2338.method_10097(new class_2338(-2, 60, -2), new class_2338(8, 68, 13));
		for (class_3218 w : List.of(noRiver, uneven, wet)) {
			List<class_2680> before = new ArrayList<>();
			box.forEach(p -> before.add(w.method_8320(p)));
			assertFalse(generate(w));
			box.forEach(p -> assertEquals(before.remove(0), w.method_8320(p)));
		}
	}
}
