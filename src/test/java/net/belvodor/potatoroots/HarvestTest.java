package net.belvodor.potatoroots;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.belvodor.potatoroots.registry.HoeHarvest;
import net.belvodor.potatoroots.registry.ModBlocks;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HarvestTest {
	static final GameProfile ME = new GameProfile(UUID.randomUUID(), "h");
	static final class_2338 C = new class_2338(0, 0, 0);

	@BeforeAll
	static void start() {
		Launcher.launch();
	}

	static class_6880<class_1887> harvest(class_1937 w) {
		return w.method_30349().method_30530(class_7924.field_41265).method_40290(HoeHarvest.HARVEST);
	}

	/** 5x5 of ripe potatoes, the north one at age 3; returns the ages. */
	static String field(class_1937 w, int centerAge) {
		for (class_2338 pos : class_2338.method_10097(C.method_10069(-2, 0, -2), C.method_10069(2, 0, 2)))
			w.method_8501(pos, class_2246.field_10247.method_9828(pos.equals(C.method_10095()) ? 3 : pos.equals(C) ? centerAge : 7));
		return ages(w);
	}

	static String ages(class_1937 w) {
		StringBuilder s = new StringBuilder();
		for (class_2338 pos : class_2338.method_10097(C.method_10069(-2, 0, -2), C.method_10069(2, 0, 2)))
			s.append(class_2246.field_10247.method_9829(w.method_8320(pos)));
		return s.toString();
	}

	static int use(class_1657 p, class_1792 item, int level, class_1269 result) {
		class_1799 stack = new class_1799(item);
		if (level > 0) stack.enchantments().put(harvest(p.method_37908()), level);
		p.method_5673(class_1304.field_6173, stack);
		assertEquals(result, p.interactBlock(class_1268.field_5808, new class_3965(C)));
		return stack.method_7919();
	}

	@Test
	void hoeHarvestsRipeCropsInTheEnchantedAreaAndPassesOtherwise() {
		MinecraftServer server = new MinecraftServer(7L);
		class_3218 w = server.method_30002();
		class_3222 p = new class_3222(w, ME);
		assertEquals(2, harvest(w).comp_349().maxLevel());
		// ages x-major (5 per x, z from -2): none, cross (I), 3x3 (II); the unripe north one is skipped
		String[] after = {"7777777777730777777777777", "7777777077730077707777777", "7777770007730077000777777"};
		for (int level = 0; level <= 2; level++) {
			field(w, 7);
			int drops = w.getEntities().size(), sounds = w.sounds.size();
			int cost = use(p, class_1802.field_8609, level, class_1269.field_21466);
			assertEquals(after[level], ages(w));
			int harvested = (int) after[level].chars().filter(c -> c == '0').count();
			assertEquals(harvested, cost);
			assertEquals(harvested, w.getEntities().size() - drops);
			assertEquals(harvested, w.sounds.size() - sounds);
		}
		p.method_31549().field_7477 = true;
		field(w, 7);
		assertEquals(0, use(p, class_1802.field_8527, 2, class_1269.field_21466));
		assertEquals(after[2], ages(w));
		// passing: unripe clicked crop, an item outside the tag, a client world
		String before = field(w, 3);
		int entities = w.getEntities().size();
		assertEquals(0, use(p, class_1802.field_8609, 2, class_1269.field_5811));
		assertEquals(before, ages(w));
		before = field(w, 7);
		assertEquals(0, use(p, class_1802.field_8371, 2, class_1269.field_5811));
		assertEquals(before, ages(w));
		assertEquals(entities, w.getEntities().size());
		class_638 client = new class_638(server.registries, 1L);
		before = field(client, 7);
		assertEquals(0, use(new class_746(client, ME), class_1802.field_8609, 2, class_1269.field_5812));
		assertEquals(before, ages(client));
		assertTrue(client.getEntities().isEmpty());
	}

	@Test
	void librarianSellsHarvestBooksAndFarmerBuysGiantPotatoes() {
		class_3218 w = new MinecraftServer(9L).method_30002();
		class_1646 v = class_1299.field_6077.method_5883(w);
		Set<String> seen = new HashSet<>(), expected = new HashSet<>();
		for (int level = 1; level <= 2; level++)
			for (int extra = 0; extra <= 5; extra++) expected.add(level + ":" + (12 + 6 * level + extra));
		v.setProfession(class_3852.field_17060, 3);
		for (int i = 0; i < 500; i++) {
			class_1914 o = v.createOffers().get(0);
			assertTrue(o.sellItem().method_31574(class_1802.field_8598));
			assertSame(class_1802.field_8687, o.firstBuyItem().item());
			assertEquals(3, o.maxUses());
			assertEquals(15, o.merchantExperience());
			seen.add(o.sellItem().enchantments().get(harvest(w)) + ":" + o.firstBuyItem().count());
		}
		assertEquals(expected, seen);
		seen.clear();
		v.setProfession(class_3852.field_17056, 5);
		for (int i = 0; i < 100; i++) {
			class_1914 o = v.createOffers().get(0);
			assertEquals(new class_9306(ModBlocks.GIANT_POTATO_CLEAN, 1), o.firstBuyItem());
			assertTrue(o.sellItem().method_31574(class_1802.field_8687));
			assertEquals(4, o.maxUses());
			assertEquals(20, o.merchantExperience());
			seen.add("" + o.sellItem().method_7947());
		}
		assertEquals(Set.of("3", "4", "5"), seen);
	}
}
