/*
 * Drives the mod's potato blocks, fertility potion, creative tabs and pig behaviour through worlds
 * from seeded MinecraftServer instances, by random ticks, ticks and thrown-potion hits, then
 * checks block states, entities, sounds and particles. Static helpers build worlds, positions,
 * thrown potions and filtered lists, and the static block launches before any test runs.
 */
package net.belvodor.potatoroots;

import static net.belvodor.potatoroots.block.GiantPotatoBlock.*;
import static net.belvodor.potatoroots.registry.ModBlocks.*;
import static net.belvodor.potatoroots.registry.ModItems.*;
import static net.belvodor.potatoroots.registry.ModPotions.FERTILITY;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.belvodor.potatoroots.entity.KartofanEntity;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class PotatoJobsTest {
	static {
		Launcher.launch();
	}

	/**
	 * A new server per call; tests pass different seeds.
	 */
	static class_3218 w(long seed) {
		return new MinecraftServer(seed).method_30002();
	}

	static class_2338 p(int x, int y, int z) {
		return new class_2338(x, y, z);
	}

	@Test
	void fertilizedPotato() {
		var w = w(1);
		var fp = FERTILIZED_POTATO;
		var dark = p(0, 0, 0);
		// dark gets light 8 and the plots get 9, and dark must end in its default state, so the
		// test treats light 8 as too dark to grow.
		w.setLight(dark, 8);
		w.method_8501(dark, fp.method_9564());
		var facings = new HashSet<>();
		for (int x = 1; x < 9; x++) {
			var q = p(x, 0, 0);
			w.setLight(q, 9);
			w.method_8501(q, fp.method_9564());
			for (int i = 0; i < 300 && w.method_8320(q).method_27852(fp); i++) {
				int age = fp.method_9829(w.method_8320(q));
				w.randomTick(q);
				w.randomTick(dark);
				var s = w.method_8320(q);
				// While q holds fp its age rises by 0 or 1 per tick; once replaced, the old age
				// was 7 and the new state has STAGE 1.
				assertTrue(s.method_27852(fp) ? fp.method_9829(s) - age < 2 : age == 7 && s.method_11654(STAGE) == 1);
			}
			facings.add(w.method_8320(q).method_11654(FACING));
		}
		// The eight plots must not all end with one FACING.
		assertTrue(facings.size() > 1);
		assertEquals(fp.method_9564(), w.method_8320(dark));
		var c = new class_638(new class_5455(), 1L);
		c.method_8501(dark, fp.method_9564());
		for (int i = 0; i < 200; i++) c.randomDisplayTick(dark);
		// 200 display ticks must give 1 to 49 particles, field_11211 among them, so only some
		// calls show one.
		assertTrue(c.particles.size() > 0 && c.particles.size() < 50 && c.particles.contains(class_2398.field_11211));
	}

	@Test
	void giantPotato() {
		var w = w(2);
		var q = p(3, 4, 5);
		w.method_8501(q, GIANT_POTATO.method_9564());
		assertSame(GIANT_POTATO_CLEAN.method_8389(), GIANT_POTATO.method_9574(w, q, w.method_8320(q)).method_7909());
		for (int i = 0; i < 3000 && !w.method_8320(q).method_26215(); i++) {
			int s = w.method_8320(q).method_11654(STAGE);
			w.randomTick(q);
			// STAGE rises by at most one per tick, and the block may vanish only from STAGE 4.
			assertTrue(w.method_8320(q).method_26215() ? s == 4 : w.method_8320(q).method_11654(STAGE) - s < 2);
		}
		var k = (KartofanEntity) w.getEntities().get(0);
		// method_5649 must give 0 at the block centre: q is 3, 4, 5, so 3.5, 4, 5.5.
		assertTrue(k.isEmerging() && k.method_5649(3.5, 4, 5.5) == 0);
		assertTrue(w.sounds.contains(class_2246.field_10566.method_9564().method_26231().method_10595()));
	}

	@Test
	void cleanGiantPotato() {
		var w = w(3);
		var s = GIANT_POTATO_CLEAN.method_9564();
		var o = p(0, 0, 0);
		w.method_8501(o, s);
		for (int i = 0; i < 500; i++) w.randomTick(o);
		assertEquals(s, w.method_8320(o));
	}

	@Test
	void fertilityPotion() {
		var awkward = class_1844.method_57400(class_1802.field_8574, class_1847.field_8999);
		var out = class_1845.build().method_8078(new class_1799(class_1802.field_8324), awkward).method_57824(class_9334.field_49651);
		assertEquals(new class_1844(FERTILITY), out);
		assertEquals(0xFF5A7A32, out.method_8064());
		assertEquals(-13083194, awkward.method_57824(class_9334.field_49651).method_8064());
	}

	static void hit(class_1937 w, class_1792 item, class_6880<class_1842> potion) {
		var t = class_1299.field_6045.method_5883(w);
		t.setItem(class_1844.method_57400(item, potion));
		// Spawns a field_6045 entity in w with a stack of item and potion, then calls hit with no
		// target.
		t.hit(null);
	}

	static List<class_2680> at(class_1937 w, class_2338... ps) {
		return Arrays.stream(ps).map(w::method_8320).toList();
	}

	@Test
	void thrownFertilityPotion() {
		var w = w(4);
		var c = new class_638(new class_5455(), 4L);
		var fp = FERTILIZED_POTATO;
		var potato = class_2246.field_10247.method_9828(3);
		var g = GIANT_POTATO.method_9564();
		var a = p(3, 0, -3);
		var ps = new class_2338[] {a, p(0, 3, 1), p(-1, 0, 0), p(0, 0, -1), p(0, -3, 2), p(1, 1, 1), p(4, 0, 0), p(6, 0, 0), p(0, 0, 7)};
		var states = List.of(potato, fp.method_9828(2), fp.method_9828(7), g.method_11657(STAGE, 2), g.method_11657(STAGE, 4),
				class_2246.field_10340.method_9564(), potato, potato, potato);
		for (int i = 0; i < 9; i++) w.method_8501(ps[i], states.get(i));
		c.method_8501(a, potato);
		hit(w, class_1802.field_8436, class_1847.field_8999);
		hit(c, class_1802.field_8436, FERTILITY);
		// Neither the field_8999 hit nor the FERTILITY hit in c changes anything.
		assertEquals(states, at(w, ps));
		assertEquals(potato, c.method_8320(a));
		hit(w, class_1802.field_8436, FERTILITY);
		var after = at(w, ps);
		// One FERTILITY hit moves each crop one step: potato at age 3 becomes fp at age 3, fp 2
		// goes to 3, fp 7 turns into STAGE 1, STAGE 2 goes to 3, and STAGE 4 goes empty.
		assertEquals(List.of(fp.method_9828(3), fp.method_9828(3)), after.subList(0, 2));
		assertTrue(after.get(2).method_11654(STAGE) == 1 && after.get(4).method_26215());
		assertEquals(g.method_11657(STAGE, 3), after.get(3));
		// Changed positions lie within 3 of the origin on each axis, while the block at 1, 1, 1
		// and the potatoes 4, 6 and 7 out stay as they were.
		assertEquals(states.subList(5, 9), after.subList(5, 9));
		assertEquals(ps[4], w.getEntities().get(0).method_24515());
		hit(w, class_1802.field_8150, FERTILITY);
		// The field_8150 hit reaches the potato 6 out on x but not the one 7 out on z.
		assertEquals(List.of(fp.method_9828(3), potato), at(w, ps).subList(7, 9));
	}

	static List<class_1792> tab(class_5321<class_1761> key) {
		return class_1761.fill(key).stream().map(class_1799::method_7909).toList();
	}

	@Test
	void creativeTabs() {
		assertEquals(List.of(KARTOFAN_SPAWN_EGG), tab(class_7706.field_40205));
		assertEquals(List.of(VINE_CLOAK), tab(class_7706.field_40202));
		assertEquals(List.of(GIANT_POTATO_CLEAN.method_8389()), tab(class_7706.field_40743));
		assertEquals(List.of(LIANA, class_1802.field_8574), tab(class_7706.field_41062));
		assertEquals(new class_1844(FERTILITY), class_1761.fill(class_7706.field_41062).get(1).method_57824(class_9334.field_49651));
	}

	static class_1452 pig(class_3218 w) {
		var pig = class_1299.field_6093.method_5883(w);
		w.method_8649(pig);
		return pig;
	}

	static long count(List<?> l, class_1792 item) {
		return l.stream().filter(q -> q instanceof class_2392 i && i.stack().method_7909() == item).count();
	}

	@Test
	void pigEatsGiantPotatoesAndBursts() {
		var w = w(6);
		var pig = pig(w);
		for (int x = 2; x < 12; x++) w.method_8501(p(x, 0, 0), (x % 2 == 0 ? GIANT_POTATO : GIANT_POTATO_CLEAN).method_9564());
		for (int t = 0, x = 2, last = -150; t < 3000 && !pig.method_31481(); t++) {
			w.tick();
			if (x < 12 && w.method_8320(p(x, 0, 0)).method_26215()) {
				// Gaps must be 140 to 249 ticks; last starts at -150, so the first block must go
				// by tick 99.
				assertTrue(t - last >= 140 && t - last < 250);
				last = t;
				// method_6201 of field_47760 rises 0.1 per block eaten: x 3 gives 1.1, x 12 gives
				// 2.0.
				assertEquals(1.0 + 0.1 * (++x - 2), pig.method_5996(class_5134.field_47760).method_6201(), 1e-6);
			}
		}
		assertTrue(pig.method_31481());
		assertEquals(50, Collections.frequency(w.sounds, class_3417.field_20614));
		assertEquals(100, count(w.particles, GIANT_POTATO_CLEAN.method_8389()));
		assertTrue(w.sounds.contains(class_3417.field_15152.comp_349()) && w.particles.contains(class_2398.field_11221));
		assertEquals(1, count(w.particles, class_1802.field_8389));
		var drop = ((class_1542) w.getEntities().get(0)).method_6983();
		assertEquals(1, w.getEntities().size());
		// With the pig removed, one field_8389 drop of 12 to 16 is the only entity left.
		assertTrue(drop.method_7909() == class_1802.field_8389 && drop.method_7947() >= 12 && drop.method_7947() <= 16);
	}

	@Test
	void pigIdlesWithoutPotatoAndGainsNothingFromARemovedOne() {
		var w = w(7);
		var pig = pig(w);
		w.method_8501(p(11, 0, 0), GIANT_POTATO_CLEAN.method_9564());
		for (int t = 0; t < 300; t++) w.tick();
		// With only a GIANT_POTATO_CLEAN at x 11, the pig's method_5649 to the origin must still
		// be 0 after 300 ticks.
		assertEquals(0, pig.method_5649(0, 0, 0));
		w.method_8501(p(3, 0, 0), GIANT_POTATO.method_9564());
		for (int t = 0; t < 50 && w.sounds.isEmpty(); t++) w.tick();
		w.method_8650(p(3, 0, 0), false);
		for (int t = 0; t < 100; t++) w.tick();
		// Removing the block before it is eaten leaves that value at 1.
		assertTrue(pig.method_5996(class_5134.field_47760).method_6201() == 1 && w.sounds.size() > 0);
	}
}
