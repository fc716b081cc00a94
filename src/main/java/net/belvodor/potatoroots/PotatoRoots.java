/*
 * Fabric common-side entry point. onInitialize runs the register method of each subsystem in the
 * fixed sequence below, and id builds resource identifiers in the mod's namespace that registries
 * and client models rely on.
 */
package net.belvodor.potatoroots;

import net.belvodor.potatoroots.network.CloakRulesSync;
import net.belvodor.potatoroots.registry.CloakStealth;
import net.belvodor.potatoroots.registry.FertilityLadder;
import net.belvodor.potatoroots.registry.HoeHarvest;
import net.belvodor.potatoroots.registry.ModBlocks;
import net.belvodor.potatoroots.registry.ModEntities;
import net.belvodor.potatoroots.registry.ModGameRules;
import net.belvodor.potatoroots.registry.ModItems;
import net.belvodor.potatoroots.registry.ModParticles;
import net.belvodor.potatoroots.registry.ModPotions;
import net.belvodor.potatoroots.registry.ModSounds;
import net.belvodor.potatoroots.registry.ModVillagerTrades;
import net.belvodor.potatoroots.registry.ModWorldgen;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Главный класс мода «Корни Картофика».
 * Вызывает регистрацию подсистем мода.
 */
public class PotatoRoots implements ModInitializer {
	/**
	 * Namespace for every identifier made by id and the name the logger is created under. Changing
	 * it moves all resource paths, such as geo/kartofan.geo.json.
	 */
	public static final String MOD_ID = "potatoroots";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Pairs MOD_ID with path, so id("geo/kartofan.geo.json") names
	 * potatoroots:geo/kartofan.geo.json.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}

	@Override
	public void onInitialize() {
		LOGGER.info("[Potato Roots] Инициализация — Апдейт 1: Картофан");

		// Blocks and entities are registered before items. Check any reordering against what each
		// register call reads from the ones above it.
		ModBlocks.register();
		ModEntities.register();
		ModItems.register();
		ModParticles.register();
		ModSounds.register();
		ModGameRules.register();
		CloakRulesSync.register();
		ModPotions.register();
		FertilityLadder.register();
		CloakStealth.register();
		HoeHarvest.register();
		ModWorldgen.register();
		ModVillagerTrades.register();
	}
}
