/*
 * Client-side checks for the vine cloak and the leaf disguise: name labels and armour layers
 * through the living-entity renderer, tab-list filtering, arm poses, the leaf pile drawn for a
 * sneaking cloaked player, the sneaking HUD overlay, the cloak's GeckoLib armour renderer,
 * falling-leaf particles and block render layers. All tests share the client world w and the
 * static flags in ClientCloakRules. Any test that changes a flag restores it in finally, so the
 * others see hideName true and hideTab false.
 */
package net.belvodor.potatoroots;

import static net.minecraft.class_1304.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.mojang.authlib.GameProfile;
import net.belvodor.potatoroots.client.*;
import net.belvodor.potatoroots.client.network.ClientCloakRules;
import net.belvodor.potatoroots.registry.*;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoObjectRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

class ClientTest {
	static class_638 w;
	static final class_310 MC = class_310.method_1551();

	@BeforeAll
	static void start() {
		Launcher.launch();
		// One client world for all tests; tabList builds its own so it can swap it into the client
		// without touching this one.
		w = new class_638(new class_5455(), 1L);
	}

	/**
	 * Each call gives a new random-id player; with cloak true, the vine cloak goes into the slot
	 * the cloak item equips to.
	 */
	static class_746 player(boolean cloak) {
		class_746 p = new class_746(w, new GameProfile(UUID.randomUUID(), "p"));
		if (cloak) p.method_5673(field_6174, new class_1799(ModItems.VINE_CLOAK));
		return p;
	}

	/**
	 * Holds the armour slots the armour feature drew during the last draw call.
	 */
	static List<class_1304> slots;

	/**
	 * Builds a fresh renderer with one armour feature on model m, renders e once with tickDelta 1
	 * and no buffer, saves the drawn slots, and returns the number of labels drawn; 0 means the
	 * name tag was hidden.
	 */
	static int draw(class_1309 e, class_572<class_1309> m) {
		var r = new class_922<>(new class_5617.class_5618(), m);
		var a = new class_970<class_1309, class_572<class_1309>, class_572<class_1309>>(new class_572<>());
		r.features.add(a);
		r.method_4054(e, 0, 1, new class_4587(), null, 0);
		slots = a.drawnSlots;
		return r.labels.size();
	}

	static int draw(class_1309 e) {
		return draw(e, new class_572<>());
	}

	@Test
	void nameTag() {
		class_1452 pig = class_1299.field_6093.method_5883(w);
		pig.method_5673(field_6174, new class_1799(ModItems.VINE_CLOAK));
		// With hideName true, only the cloaked player loses its label; a bare player and a cloaked
		// pig keep theirs.
		assertEquals(List.of(0, 1, 1), List.of(draw(player(true)), draw(player(false)), draw(pig)));
		try {
			ClientCloakRules.hideName = false;
			assertEquals(1, draw(player(true)));
		} finally {
			ClientCloakRules.hideName = true;
		}
	}

	@Test
	void tabList() {
		// Three players, the middle one cloaked, plus a profile with no entity; hideTab drops only
		// the cloaked one, and with no client world the full list comes back.
		class_638 world = new class_638(new class_5455(), 2L), old = MC.field_1687;
		List<class_640> all = new ArrayList<>();
		for (boolean c : new boolean[] {false, true, false}) {
			class_746 p = player(c);
			world.method_8649(p);
			all.add(new class_640(p.method_7334()));
		}
		all.add(new class_640(new GameProfile(UUID.randomUUID(), "away")));
		MC.playerList.addAll(all);
		try {
			MC.field_1687 = world;
			assertEquals(all, MC.playerListHud.method_48213());
			ClientCloakRules.hideTab = true;
			assertEquals(List.of(all.get(0), all.get(2), all.get(3)), MC.playerListHud.method_48213());
			MC.field_1687 = null;
			assertEquals(all, MC.playerListHud.method_48213());
		} finally {
			ClientCloakRules.hideTab = false;
			MC.field_1687 = old;
			MC.playerList.clear();
		}
	}

	@Test
	void helmetAndArms() {
		class_1799 helmet = new class_1799(new class_1738(null, class_1738.class_8051.field_41934, new class_1792.class_1793()));
		class_746 bare = player(false), p = player(true);
		bare.method_5673(field_6169, helmet);
		p.method_5673(field_6169, helmet);
		class_572<class_1309> m = new class_572<>();
		draw(bare, m);
		// Without the cloak the helmet slot is drawn and the arm keeps its 0.05 roll; with the
		// cloak only the chest slot is drawn and both arm parts are zeroed, until field_6252 is
		// set and the arm turns again.
		assertEquals(List.of(field_6169), slots);
		assertEquals(0.05F, m.field_3401.field_3674);
		draw(p, m);
		assertEquals(List.of(field_6174), slots);
		for (class_630 a : new class_630[] {m.field_3401, m.field_27433})
			assertEquals(List.of(0F, 0F, 0F), List.of(a.field_3654, a.field_3675, a.field_3674));
		p.field_6252 = true;
		draw(p, m);
		assertNotEquals(0F, m.field_3401.field_3654);
	}

	@Test
	void leafPile() throws Exception {
		// A cloaked sneaking player with body yaw 30 is drawn as the pile, so no armour slot is
		// drawn. The static renderer inside LeafPileDisguise is read by reflection; its pose must
		// be a 150-degree Y turn plus an offset of −0.5, −0.51, −0.5.
		class_746 p = player(true);
		p.setSneaking(true);
		p.field_6283 = p.field_6220 = 30;
		p.setPosition(1, 0, 0);
		draw(p);
		assertTrue(slots.isEmpty());
		var f = LeafPileDisguise.class.getDeclaredField("renderer");
		f.setAccessible(true);
		var g = (GeoObjectRenderer<?>) f.get(null);
		var d = g.lastDrawn;
		assertEquals(PotatoRoots.id("geo/cloak_shift.geo.json"), d.model());
		assertTrue(new Matrix4f().rotationY((float) Math.toRadians(150)).translate(-.5F, -.51F, -.5F).equals(d.pose(), 1e-5F));
		var names = g.getGeoModel().getAnimationNames(PotatoRoots.id("animations/cloak_shift.animation.json"));
		// The first draw follows a change of position and must pick "move"; after method_5808 the
		// next draw must pick "idle"; both names must exist in the animation file.
		for (String a : new String[] {"move", "idle"}) {
			assertEquals(a, d.animations().get("main").getAnimationStages().get(0).animationName());
			assertTrue(names.contains(a));
			p.method_5808(1, 0, 0, 0, 0);
			p.setPosition(1, 5, 0);
			draw(p);
			d = g.lastDrawn;
		}
		// A cloaked sneaking spectator, a bare sneaker and a cloaked player standing must not
		// raise renderCount.
		int n = g.renderCount;
		for (int i = 0; i < 3; i++) {
			class_746 q = player(i != 1);
			q.setSneaking(i < 2);
			q.setSpectator(i == 0);
			draw(q);
		}
		assertEquals(n, g.renderCount);
	}

	/**
	 * Sleeps 110 ms so the fade advances, renders every HUD listener into 320×240, and checks that
	 * the only draw is the leaf texture. The texture is 3840 tall, or 16 frames of 240, so v / 240
	 * is the frame index; with no draw it returns 0.
	 */
	static int hud() throws InterruptedException {
		Thread.sleep(110);
		class_332 g = new class_332(320, 240);
		HudRenderCallback.EVENT.listeners().forEach(l -> l.onHudRender(g, null));
		if (g.draws.isEmpty()) return 0;
		float v = g.draws.get(0).v();
		assertEquals(List.of(new class_332.Draw(PotatoRoots.id("textures/gui/leaf_overlay.png"), 0, 0, 0, v, 320, 240, 320, 3840)), g.draws);
		return (int) v / 240;
	}

	@Test
	void leafOverlay() throws Exception {
		class_746 p = player(true);
		MC.field_1724 = p;
		try {
			// Lets any fade left over from earlier tests run out, stopping after at most 20
			// frames.
			for (int i = 0; i < 20 && hud() > 0; i++) ;
			assertEquals(0, hud());
			p.setSneaking(true);
			// Sneaking steps the frame up 6, 10, 12; switching the perspective option to
			// field_26665 brings it down through 7, 4, 3, 2, 1, 1 to 0.
			assertEquals(List.of(6, 10, 12), List.of(hud(), hud(), hud()));
			MC.field_1690.method_31043(class_5498.field_26665);
			assertEquals(List.of(7, 4, 3, 2, 1, 1, 0), List.of(hud(), hud(), hud(), hud(), hud(), hud(), hud()));
		} finally {
			MC.field_1724 = null;
			MC.field_1690.method_31043(class_5498.field_26664);
		}
	}

	@Test
	void cloakRenderer() {
		// The item's render provider must return the same armour renderer even for null arguments,
		// with a glowing first layer. The model's arm rotations are set to 1, and arm bones b[2]
		// and b[3] copy them only once the player is swinging.
		List<GeoRenderProvider> ps = new ArrayList<>();
		((GeoItem) ModItems.VINE_CLOAK).createGeoRenderer(ps::add);
		class_1799 s = new class_1799(ModItems.VINE_CLOAK);
		class_746 p = player(false);
		class_572<class_1309> m = new class_572<>();
		m.field_3401.field_3654 = m.field_27433.field_3675 = 1;
		var r = (VineCloakArmorRenderer) ps.get(0).getGeoArmorRenderer(p, s, field_6174, m);
		assertSame(r, ps.get(0).getGeoArmorRenderer(null, s, null, null));
		assertInstanceOf(AutoGlowingGeoLayer.class, r.getRenderLayers().get(0));
		r.prepForRender(p, s, field_6174, m);
		var b = r.getArmorBones();
		assertFalse(b[0].isHidden());
		assertEquals(List.of(0F, 0F), List.of(b[2].getRotX(), b[3].getRotY()));
		p.field_6252 = true;
		r.prepForRender(p, s, field_6174, m);
		assertEquals(List.of(1F, 1F), List.of(b[2].getRotX(), b[3].getRotY()));
	}

	@Test
	void fallingLeaf() {
		// Fifty spawns sample the random ranges: a lifetime of 40..69, a first-tick drop of 0.04 ×
		// 0.06 = 0.0024 in y, an x drift of 0.006..0.012 and a turn of 0.03..0.08.
		for (int i = 0; i < 50; i++) {
			class_703 q = ParticleFactoryRegistry.getInstance().spawn(ModParticles.FALLING_LEAF, ModParticles.FALLING_LEAF, w, 0, 64, 0);
			assertTrue(q.getMaxAge() >= 40 && q.getMaxAge() < 70);
			float a = q.getAngle();
			q.method_3070();
			assertEquals(-0.04 * 0.06, q.getY() - 64, 1e-6);
			assertTrue(q.getX() >= 0.006 && q.getX() <= 0.012);
			float turn = Math.abs(q.getAngle() - a);
			assertTrue(turn >= 0.03F && turn <= 0.08F);
		}
	}

	@Test
	void renderLayers() {
		// Both potato crop blocks must be mapped to the same layer that method_23581 returns.
		assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getLayer(ModBlocks.FERTILIZED_POTATO));
		assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getLayer(ModBlocks.GIANT_POTATO));
	}
}
