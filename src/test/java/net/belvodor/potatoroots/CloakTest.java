package net.belvodor.potatoroots;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.belvodor.potatoroots.client.network.ClientCloakRules;
import net.belvodor.potatoroots.registry.ModGameRules;
import net.belvodor.potatoroots.registry.ModItems;
import net.belvodor.potatoroots.registry.ModParticles;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CloakTest {
	@BeforeAll
	static void start() {
		Launcher.launch();
	}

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
		assertEquals(class_1738.class_8051.field_41935.method_56690(8), cloak.getMaxDamage());
		assertTrue(ModItems.VINE_MATERIAL.comp_349().repairIngredient().get().test(new class_1799(ModItems.LIANA)));
		assertTrue(class_1761.fill(class_7706.field_40202).stream().anyMatch(s -> s.method_31574(cloak)));
		assertTrue(class_1761.fill(class_7706.field_41062).stream().anyMatch(s -> s.method_31574(ModItems.LIANA)));
	}

	@Test
	void sneakingInTheCloakShrinksDisarmsAndShakesOffNewcomers() {
		MinecraftServer server = new MinecraftServer(3L);
		class_3218 w = server.method_30002();
		class_3222 p = join(server);
		p.method_5673(class_1304.field_6174, new class_1799(ModItems.VINE_CLOAK));
		class_1452 hunter = class_1299.field_6093.method_5883(w), newcomer = class_1299.field_6093.method_5883(w);
		w.method_8649(hunter);
		w.method_8649(newcomer);
		class_2338 pos = new class_2338(0, -1, 0);
		w.method_8501(pos, class_2246.field_10340.method_9564());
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
		assertFalse(p.attackBlock(pos, class_2350.field_11036));
		// moving: targets stay, leaves fall on every 12th tick
		newcomer.method_5980(p);
		long leaves = w.particles.size();
		for (int i = 1; i <= 24; i++) {
			p.setPosition(i % 2, 0, 0);
			server.tick();
		}
		assertSame(p, newcomer.method_5968());
		assertEquals(2, w.particles.stream().skip(leaves).filter(e -> e == ModParticles.FALLING_LEAF).count());
		p.setSneaking(false);
		server.tick();
		assertEquals(1.0, p.getScale());
		p.method_7324(hunter);
		assertEquals(9, hunter.getHealth());
		assertTrue(p.attackBlock(pos, class_2350.field_11036));
		// without the cloak sneaking changes nothing
		p.method_5673(class_1304.field_6174, class_1799.field_8037);
		p.setSneaking(true);
		server.tick();
		server.tick();
		assertEquals(1.0, p.getScale());
		assertSame(p, newcomer.method_5968());
		p.method_7324(hunter);
		assertEquals(8, hunter.getHealth());
	}

	@Test
	void cloakRulesReachTheClientOnJoinAndOnEveryChange() {
		MinecraftServer server = new MinecraftServer(5L);
		ClientCloakRules.hideName = false;
		ClientCloakRules.hideTab = true;
		join(server);
		assertTrue(ClientCloakRules.hideName);
		assertFalse(ClientCloakRules.hideTab);
		server.method_3767().method_20746(ModGameRules.DO_CLOAK_HIDE_NAME).method_20758(false, server);
		assertFalse(ClientCloakRules.hideName);
		server.method_3767().method_20746(ModGameRules.DO_CLOAK_HIDE_TAB_PLAYERS).method_20758(true, server);
		assertTrue(ClientCloakRules.hideTab);
		assertFalse(ClientCloakRules.hideName);
	}
}
