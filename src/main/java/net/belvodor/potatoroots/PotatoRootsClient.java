/*
 * Client-side entry point. It starts the client half of the cloak rules sync and registers the
 * Kartofan renderer and the falling-leaf particle factory. It maps both potato blocks to a
 * non-default render layer, gives the vine cloak item a GeckoLib armor renderer provider, and
 * hooks the leaf pile overlay into HUD rendering. The cloak renderer is built only when GeckoLib
 * first asks for it.
 */
package net.belvodor.potatoroots;

import net.belvodor.potatoroots.client.FallingLeafParticle;
import net.belvodor.potatoroots.client.KartofanRenderer;
import net.belvodor.potatoroots.client.LeafPileOverlay;
import net.belvodor.potatoroots.client.VineCloakArmorRenderer;
import net.belvodor.potatoroots.client.network.ClientCloakRules;
import net.belvodor.potatoroots.item.VineCloakItem;
import net.belvodor.potatoroots.registry.ModBlocks;
import net.belvodor.potatoroots.registry.ModEntities;
import net.belvodor.potatoroots.registry.ModItems;
import net.belvodor.potatoroots.registry.ModParticles;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_572;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

/** Клиентская инициализация мода. */
@Environment(EnvType.CLIENT)
public class PotatoRootsClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		PotatoRoots.LOGGER.info("[Potato Roots] Клиентская инициализация");

		ClientCloakRules.register();

		// KartofanRenderer::new is passed as a factory, so the renderer is created when the
		// registry builds entity renderers, not at this call.
		EntityRendererRegistry.register(ModEntities.KARTOFAN, KartofanRenderer::new);

		// Частица опавшего листика: падает, покачиваясь и вращаясь.
		ParticleFactoryRegistry.getInstance().register(ModParticles.FALLING_LEAF,
				FallingLeafParticle.Provider::new);

		// Both potato blocks share the render layer returned by class_1921.method_23581 instead of
		// the default one.
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.FERTILIZED_POTATO, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GIANT_POTATO, class_1921.method_23581());

		((VineCloakItem) ModItems.VINE_CLOAK).geoRendererFactory = consumer -> consumer.accept(new GeoRenderProvider() {
			// The cast assumes ModItems.VINE_CLOAK is a VineCloakItem; any other type throws
			// ClassCastException here. One renderer is held per provider and reused for every
			// wearer, stack and slot.
			private GeoArmorRenderer<?> renderer;

			@Override
			public <T extends class_1309> class_572<?> getGeoArmorRenderer(@Nullable T livingEntity,
					class_1799 itemStack, @Nullable class_1304 equipmentSlot, @Nullable class_572<T> original) {
				// Built lazily on the first call. The entity, stack, slot and original-model
				// arguments are ignored, so all calls share the same instance.
				if (renderer == null) renderer = new VineCloakArmorRenderer();
				return renderer;
			}
		});

		// Куча листьев: анимированный overlay на весь экран, пока игрок крадётся в плаще от первого лица
		HudRenderCallback.EVENT.register(LeafPileOverlay::render);
	}
}
