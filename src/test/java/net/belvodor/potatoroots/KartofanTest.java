/*
 * Checks the kartofan entity: its emergence from the ground, which keeps it still and immune to
 * attacks and survives saving; its raids on nearby potato crops; its hitting and fleeing; its
 * GeckoLib animation choices; its renderer resources and ambient sound; and its spawn egg. Each
 * test makes a fresh seeded world. The helpers place entities at y=1 and plant crops along x at
 * z=0 on tilled ground at y=0.
 */
package net.belvodor.potatoroots;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import com.google.gson.*;
import com.mojang.authlib.GameProfile;
import net.belvodor.potatoroots.entity.KartofanEntity;
import net.belvodor.potatoroots.registry.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class KartofanTest {
	@BeforeAll
	static void start() {
		Launcher.launch();
	}

	/**
	 * Moves e to (x, 1, z) with zero yaw and pitch, then adds it to w.
	 */
	static <T extends class_1297> T put(class_1937 w, T e, double x, double z) {
		e.method_5808(x, 1, z, 0, 0);
		w.method_8649(e);
		return e;
	}

	static KartofanEntity kartofan(class_1937 w) {
		return put(w, ModEntities.KARTOFAN.method_5883(w), 0.5, 0.5);
	}

	static class_1452 pig(class_1937 w, double x, double z) {
		return put(w, class_1299.field_6093.method_5883(w), x, z);
	}

	static class_3222 player(class_3218 w, double x) {
		return put(w, new class_3222(w, new GameProfile(UUID.randomUUID(), "p")), x, 0.5);
	}

	static class_3218 world() {
		return new MinecraftServer(1L).method_30002();
	}

	static void tick(class_1937 w, int n) {
		for (int i = 0; i < n; i++) w.tick();
	}

	/**
	 * True when the cell above column x at z=0 still holds the crop block that plant sets.
	 */
	static boolean crop(class_1937 w, int x) {
		return w.method_8320(new class_2338(x, 1, 0)).method_26204() == class_2246.field_10247;
	}

	static void plant(class_1937 w, int x) {
		w.method_8501(new class_2338(x, 0, 0), class_2246.field_10362.method_9564());
		w.method_8501(new class_2338(x, 1, 0), class_2246.field_10247.method_9564());
	}

	static AnimationController<?> controller(KartofanEntity k, String name) {
		return k.getAnimatableInstanceCache().getManager().getController(name);
	}

	/**
	 * Opens a file under the mod's assets on the classpath; the result is null when the file is
	 * absent.
	 */
	static InputStream res(String path) {
		return KartofanTest.class.getClassLoader().getResourceAsStream("assets/potatoroots/" + path);
	}

	@Test
	void emerging() {
		// After method_5943 the kartofan is emerging. For 39 ticks the forced velocity loses its x
		// part, it stays at x 0.5, attacks are refused but out-of-world damage lands; 3 ticks
		// later it is free and moves away from the pig at x 3.
		class_3218 w = world();
		KartofanEntity k = kartofan(w);
		k.method_5943(w, new class_1266(), class_3730.field_16459, null);
		class_1452 pig = pig(w, 3, 0.5);
		for (int i = 0; i < 39; i++) {
			k.method_18800(1, -1, 1);
			w.tick();
		}
		assertTrue(k.isEmerging());
		assertEquals(0.5, k.method_23317());
		assertEquals(0, k.method_18798().field_1352);
		assertEquals(-1, k.method_18798().field_1351);
		assertFalse(k.method_5643(class_1282.attack(pig), 1));
		assertTrue(k.method_5643(class_1282.outOfWorld(), 1));
		tick(w, 3);
		assertFalse(k.isEmerging());
		assertTrue(k.method_23317() < 0.5);

		// Saved after 10 emerging ticks, the copy ends emerging within 33 more; a fresh 42-tick
		// emergence would still be running, so the time already spent survives NBT.
		KartofanEntity saved = kartofan(w);
		saved.startEmerging();
		tick(w, 10);
		class_2487 nbt = saved.method_5647(new class_2487());
		saved.method_31472();
		KartofanEntity loaded = ModEntities.KARTOFAN.method_5883(w);
		loaded.method_5651(nbt);
		put(w, loaded, 0.5, 0.5);
		assertTrue(loaded.isEmerging());
		tick(w, 33);
		assertFalse(loaded.isEmerging());
		assertTrue(loaded.method_23317() < 0.5);

		// On a client world, one tick of emerging over the block at y=0 adds block particles of
		// that block.
		class_638 c = new class_638(new class_5455(), 1L);
		c.method_8501(new class_2338(0, 0, 0), class_2246.field_10219.method_9564());
		kartofan(c).startEmerging();
		c.tick();
		assertTrue(c.particles.contains(new class_2388(class_2398.field_11217, class_2246.field_10219.method_9564())));
	}

	@Test
	void raidingCrops() {
		// Crops sit at x −2 (centre 2 blocks from the kartofan) and x 3 (3 blocks away). Both
		// survive emergence, the nearer one is eaten by tick 60 with dig animation, sound,
		// tilled-ground particles and a dropped item, and the farther one follows within 15 ticks.
		class_3218 w = world();
		plant(w, -2);
		plant(w, 3);
		KartofanEntity k = kartofan(w);
		k.startEmerging();
		tick(w, 39);
		assertTrue(crop(w, -2));
		tick(w, 21);
		assertFalse(crop(w, -2));
		assertTrue(crop(w, 3));
		assertEquals(RawAnimation.begin().thenPlay("dig"), controller(k, "action").getTriggeredAnimation());
		assertTrue(w.sounds.contains(class_3417.field_28601));
		assertTrue(w.particles.contains(new class_2388(class_2398.field_11217, class_2246.field_10362.method_9564())));
		assertTrue(w.getEntities().stream().anyMatch(e -> e instanceof class_1542 i && i.method_6983().method_7909() == class_1802.field_8567));
		tick(w, 15);
		assertFalse(crop(w, 3));

		// While its target is a removed pig, the kartofan leaves the crop alone for 80 ticks;
		// clearing the target lets it raid again.
		plant(w, 0);
		class_1452 gone = class_1299.field_6093.method_5883(w);
		gone.method_31472();
		k.method_5980(gone);
		tick(w, 80);
		assertTrue(crop(w, 0));
		k.method_5980(null);
		tick(w, 80);
		assertFalse(crop(w, 0));
	}

	@Test
	void fightingAndFleeing() {
		// A player 2.5 blocks away takes 2 damage within 10 ticks and becomes the flee target.
		// Fleeing goes on until the target clears, leaving them more than 13 blocks apart (squared
		// distance above 169). Brought back 2 blocks away, the player is not hit for 110 ticks but
		// is hit within 20 more.
		class_3218 w = world();
		KartofanEntity k = kartofan(w);
		class_3222 p = player(w, 3);
		tick(w, 10);
		assertEquals(18, p.getHealth());
		assertSame(p, k.getFleePlayer());
		assertTrue(k.isFleeing());
		for (int i = 0; i < 200 && k.getFleePlayer() != null; i++) w.tick();
		assertTrue(k.method_5858(p) > 169);
		p.method_5808(k.method_23317() + 2, 1, k.method_23321(), 0, 0);
		tick(w, 110);
		assertEquals(18, p.getHealth());
		tick(w, 20);
		assertEquals(16, p.getHealth());
		// Removing the player clears the flee state; a pig 4 blocks away sets fleeing again.
		p.method_31472();
		tick(w, 5);
		assertNull(k.getFleePlayer());
		assertFalse(k.isFleeing());
		pig(w, k.method_23317() + 4, k.method_23321());
		tick(w, 5);
		assertTrue(k.isFleeing());
	}

	@Test
	void animations() {
		class_3218 w = world();
		KartofanEntity k = kartofan(w);
		AnimationController<?> move = controller(k, "move"), action = controller(k, "action");
		// process(true/false) stands for moving or not: idle and walk loop, and the action
		// controller is empty until emergence holds "emerge"; with a pig nearby during emergence,
		// moving picks "run".
		move.process(false);
		assertEquals(RawAnimation.begin().thenLoop("idle"), move.getCurrentRawAnimation());
		move.process(true);
		assertEquals(RawAnimation.begin().thenLoop("walk"), move.getCurrentRawAnimation());
		action.process(false);
		assertNull(action.getCurrentRawAnimation());
		k.startEmerging();
		pig(w, 3, 0.5);
		tick(w, 5);
		action.process(false);
		assertEquals(RawAnimation.begin().thenPlayAndHold("emerge"), action.getCurrentRawAnimation());
		move.process(true);
		assertEquals(RawAnimation.begin().thenLoop("run"), move.getCurrentRawAnimation());
	}

	@Test
	void rendererAndSounds() {
		class_3218 w = world();
		KartofanEntity k = kartofan(w);
		// Builds the registered renderer, draws the kartofan once, and checks that the model,
		// texture and animation files exist and hold bones and the five animation names used
		// above.
		var r = (GeoEntityRenderer<KartofanEntity>) EntityRendererRegistry.get(ModEntities.KARTOFAN).method_32166(new class_5617.class_5618());
		r.method_3936(k, 0, 0, new class_4587(), null, 0);
		GeoModel<KartofanEntity> m = r.getGeoModel();
		class_2960 geo = r.lastDrawn.model(), anim = m.getAnimationResource(k);
		assertEquals(m.getTextureResource(k), r.lastDrawn.texture());
		for (class_2960 id : List.of(geo, r.lastDrawn.texture(), anim)) assertNotNull(res(id.method_12832()));
		assertFalse(m.getBones(geo).isEmpty());
		assertTrue(m.getAnimationNames(anim).containsAll(List.of("idle", "walk", "run", "emerge", "dig")));

		k.playAmbientSound();
		assertEquals(List.of(ModSounds.KARTOFAN_AMBIENT), w.sounds);
		JsonObject sounds = JsonParser.parseReader(new InputStreamReader(res("sounds.json"))).getAsJsonObject();
		// Follows the first sound of the ambient entry in sounds.json; its "namespace:path" value
		// maps to sounds/path.ogg.
		String file = sounds.getAsJsonObject(ModSounds.KARTOFAN_AMBIENT.id().method_12832()).getAsJsonArray("sounds").get(0).getAsString();
		assertNotNull(res("sounds/" + file.split(":")[1] + ".ogg"));
	}

	@Test
	void spawnEgg() {
		// The egg must be in creative tab field_40205, and using it on (4, 0, 4) must spawn an
		// emerging kartofan at (4, 1, 4).
		assertTrue(class_1761.fill(class_7706.field_40205).stream().anyMatch(s -> s.method_7909() == ModItems.KARTOFAN_SPAWN_EGG));
		class_3218 w = world();
		class_3222 p = player(w, 0);
		p.method_5673(class_1304.field_6173, new class_1799(ModItems.KARTOFAN_SPAWN_EGG));
		p.interactBlock(class_1268.field_5808, new class_3965(new class_2338(4, 0, 4)));
		assertTrue(w.getEntities().stream().anyMatch(e -> e instanceof KartofanEntity k && k.isEmerging() && k.method_24515().equals(new class_2338(4, 1, 4))));
	}
}
