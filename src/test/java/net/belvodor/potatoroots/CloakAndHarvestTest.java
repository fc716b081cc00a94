/*
 * Server-side checks for the vine cloak item and its sneaking effects, for the cloak game rules
 * reaching the client, for the hoe harvest enchantment over a 5×5 potato field, and for the
 * villager trades tied to the mod. Each test builds its own MinecraftServer from a fixed seed. The
 * client flags live in static ClientCloakRules fields that a join or a rule change overwrites.
 */
package net.belvodor.potatoroots;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.mojang.authlib.GameProfile;
import net.belvodor.potatoroots.client.network.ClientCloakRules;
import net.belvodor.potatoroots.registry.*;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issues 7 (vine cloak: item, stealth, rules) and 9 (hoe harvest, villager trades). */
class CloakAndHarvestTest {
	/**
	 * One profile shared by the server player and the client player in the harvest test.
	 */
	static final GameProfile ME = new GameProfile(UUID.randomUUID(), "h");
	/**
	 * C is both the centre of the 5×5 field and the block every use call clicks.
	 */
	static final class_2338 C = new class_2338(0, 0, 0);

	@BeforeAll
	static void start() {
		Launcher.launch();
	}

	/**
	 * Creates an overworld player and sends it through the player list's join, the step the rules
	 * test relies on to sync flags.
	 */
	static class_3222 join(MinecraftServer server) {
		class_3222 p = new class_3222(server.method_30002(), new GameProfile(UUID.randomUUID(), "p"));
		server.method_3760().join(p);
		return p;
	}

	@Test
	void vineCloakIsChestArmourInTheCombatTabAndLianaAnIngredient() {
		class_1738 cloak = (class_1738) ModItems.VINE_CLOAK;
		assertSame(ModItems.VINE_MATERIAL, cloak.method_7686());
		assertEquals(class_1304.field_6174, cloak.method_48398().method_48399());
		// Durability must match the base value for field_41935 at multiplier 8.
		assertEquals(class_1738.class_8051.field_41935.method_56690(8), cloak.getMaxDamage());
		assertTrue(ModItems.VINE_MATERIAL.comp_349().repairIngredient().get().test(new class_1799(ModItems.LIANA)));
		assertTrue(class_1761.fill(class_7706.field_40202).stream().anyMatch(s -> s.method_31574(cloak)));
		assertTrue(class_1761.fill(class_7706.field_41062).stream().anyMatch(s -> s.method_31574(ModItems.LIANA)));
	}

	@Test
	void sneakingInTheCloakShrinksDisarmsAndShakesOffNewcomers() {
		// The hunter targets the player before sneaking and keeps its target; the newcomer targets
		// after sneaking starts and is dropped. While sneaking, the player's scale is 0.45, a hit
		// leaves the hunter at 10 health, and breaking C is refused.
		MinecraftServer server = new MinecraftServer(3L);
		class_3218 w = server.method_30002();
		class_3222 p = join(server);
		p.method_5673(class_1304.field_6174, new class_1799(ModItems.VINE_CLOAK));
		class_1452 hunter = class_1299.field_6093.method_5883(w), newcomer = class_1299.field_6093.method_5883(w);
		w.method_8649(hunter);
		w.method_8649(newcomer);
		w.method_8501(C, class_2246.field_10340.method_9564());
		hunter.method_5980(p);
		p.setSneaking(true);
		server.tick();
		newcomer.method_5980(p);
		server.tick();
		assertEquals(0.45, p.getScale(), 1e-6);
		assertSame(p, hunter.method_5968());
		assertNull(newcomer.method_5968());
		p.method_7324(hunter);
		assertEquals(10, hunter.getHealth());
		assertFalse(p.attackBlock(C, class_2350.field_11036));
		// moving: targets stay, leaves fall on every 12th tick
		newcomer.method_5980(p);
		w.particles.clear();
		// Alternating x between 1 and 0 keeps the player moving for 24 ticks, so one leaf every
		// 12th tick gives 24 / 12 = 2 particles.
		for (int i = 1; i <= 24; i++) {
			p.setPosition(i % 2, 0, 0);
			server.tick();
		}
		assertSame(p, newcomer.method_5968());
		assertEquals(2, Collections.frequency(w.particles, ModParticles.FALLING_LEAF));
		p.setSneaking(false);
		server.tick();
		assertEquals(1.0, p.getScale());
		p.method_7324(hunter);
		assertEquals(9, hunter.getHealth());
		assertTrue(p.attackBlock(C, class_2350.field_11036));
		// without the cloak sneaking changes nothing
		p.method_5673(class_1304.field_6174, class_1799.field_8037);
		p.setSneaking(true);
		server.tick();
		server.tick();
		assertEquals(1.0, p.getScale());
		assertSame(p, newcomer.method_5968());
	}

	@Test
	void cloakRulesReachTheClientOnJoinAndOnEveryChange() {
		MinecraftServer server = new MinecraftServer(5L);
		class_1928 r = server.method_3767();
		// The flags are set opposite to the server's rules before joining, so the sync on join
		// shows; each method_20758 call with the server pushes the new value straight away.
		ClientCloakRules.hideName = false;
		ClientCloakRules.hideTab = true;
		join(server);
		assertTrue(ClientCloakRules.hideName);
		assertFalse(ClientCloakRules.hideTab);
		r.method_20746(ModGameRules.DO_CLOAK_HIDE_NAME).method_20758(false, server);
		assertFalse(ClientCloakRules.hideName);
		r.method_20746(ModGameRules.DO_CLOAK_HIDE_TAB_PLAYERS).method_20758(true, server);
		assertTrue(ClientCloakRules.hideTab);
	}

	/**
	 * Resolves HoeHarvest.HARVEST to its holder in this world's enchantment registry, as needed
	 * for enchanting stacks and reading levels.
	 */
	static class_6880<class_1887> harvest(class_1937 w) {
		return w.method_30349().method_30530(class_7924.field_41265).method_40290(HoeHarvest.HARVEST);
	}

	/** Sets a 5x5 of ripe potatoes, the north one at age 3 (unless center < 0); returns the ages. */
	static String field(class_1937 w, int center) {
		// Ages are appended x-major from (−2, −2): the index is 5 × (x + 2) + (z + 2), so north of
		// C (0, −1) is index 11 and C is index 12. With center −1 the field is only read.
		String s = "";
		for (class_2338 pos : class_2338.method_10097(C.method_10069(-2, 0, -2), C.method_10069(2, 0, 2))) {
			if (center >= 0) w.method_8501(pos, class_2246.field_10247.method_9828(pos.equals(C.method_10095()) ? 3 : pos.equals(C) ? center : 7));
			s += class_2246.field_10247.method_9829(w.method_8320(pos));
		}
		return s;
	}

	/**
	 * Puts item in the main hand, enchanted at level when above 0, asserts the result of clicking
	 * C, and returns the damage the stack took.
	 */
	static int use(class_1657 p, class_1792 item, int level, class_1269 result) {
		class_1799 stack = new class_1799(item);
		if (level > 0) stack.enchantments().put(harvest(p.method_37908()), level);
		p.method_5673(class_1304.field_6173, stack);
		assertEquals(result, p.interactBlock(class_1268.field_5808, new class_3965(C)));
		return stack.method_7919();
	}

	@Test
	void hoeHarvestsRipeCropsInTheEnchantedAreaAndPassesOtherwise() {
		class_3218 w = new MinecraftServer(7L).method_30002();
		class_3222 p = new class_3222(w, ME);
		assertEquals(2, harvest(w).comp_349().maxLevel());
		// ages x-major (5 per x, z from -2): none, cross (I), 3x3 (II); the unripe north one is skipped
		String[] after = {"7777777777730777777777777", "7777777077730077707777777", "7777770007730077000777777"};
		int[] cost = {1, 4, 8};
		for (int level = 0; level <= 2; level++) {
			field(w, 7);
			// Entities and sounds are counted before the use, so the later difference covers only
			// this harvest.
			int made = w.getEntities().size() + w.sounds.size();
			assertEquals(cost[level], use(p, class_1802.field_8609, level, class_1269.field_21466));
			assertEquals(after[level], field(w, -1));
			// one drop and one break sound per harvested crop
			assertEquals(2 * cost[level], w.getEntities().size() + w.sounds.size() - made);
		}
		// With the field_7477 ability set, another item in the tag still clears the 3×3 but takes
		// no damage.
		p.method_31549().field_7477 = true;
		field(w, 7);
		assertEquals(0, use(p, class_1802.field_8527, 2, class_1269.field_21466));
		assertEquals(after[2], field(w, -1));
		// passing: unripe clicked crop, an item outside the tag, a client world
		String before = field(w, 3);
		assertEquals(0, use(p, class_1802.field_8609, 2, class_1269.field_5811));
		assertEquals(before, field(w, -1));
		before = field(w, 7);
		assertEquals(0, use(p, class_1802.field_8371, 2, class_1269.field_5811));
		assertEquals(before, field(w, -1));
		// A client world sharing the server's registries must return field_5812 and change no
		// crop.
		class_638 client = new class_638(w.method_30349(), 1L);
		before = field(client, 7);
		assertEquals(0, use(new class_746(client, ME), class_1802.field_8609, 2, class_1269.field_5812));
		assertEquals(before, field(client, -1));
	}

	@Test
	void librarianSellsHarvestBooksAndFarmerBuysGiantPotatoes() {
		class_3218 w = new MinecraftServer(9L).method_30002();
		class_1646 v = class_1299.field_6077.method_5883(w);
		Set<String> seen = new HashSet<>(), want = new HashSet<>();
		for (int e = 0; e <= 5; e++) want.addAll(List.of("3 15 1 " + (18 + e), "3 15 2 " + (24 + e), "4 20 " + (3 + e % 3)));
		v.setProfession(class_3852.field_17060, 3);
		for (int i = 0; i < 500; i++) {
			class_1914 o = v.createOffers().get(0);
			assertSame(class_1802.field_8598, o.sellItem().method_7909());
			assertSame(class_1802.field_8687, o.firstBuyItem().item());
			seen.add(o.maxUses() + " " + o.merchantExperience() + " " + o.sellItem().enchantments().get(harvest(w)) + " " + o.firstBuyItem().count());
		}
		v.setProfession(class_3852.field_17056, 5);
		for (int i = 0; i < 100; i++) {
			class_1914 o = v.createOffers().get(0);
			assertEquals(new class_9306(ModBlocks.GIANT_POTATO_CLEAN, 1), o.firstBuyItem());
			assertSame(class_1802.field_8687, o.sellItem().method_7909());
			seen.add(o.maxUses() + " " + o.merchantExperience() + " " + o.sellItem().method_7947());
		}
		assertEquals(want, seen);
	}
}
