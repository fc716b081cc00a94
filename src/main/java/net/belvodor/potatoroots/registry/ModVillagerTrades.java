/*
 * Adds two custom villager offers through Fabric's TradeOfferHelper: at level 3 one profession
 * sells a book enchanted with HoeHarvest.HARVEST, and at level 5 another profession buys the giant
 * potato. Each offer is a factory object. The game calls its method_7246 with the trader and a
 * random source, and the method returns a new class_1914 with a randomized price.
 */
package net.belvodor.potatoroots.registry;

import net.belvodor.potatoroots.PotatoRoots;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1914;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9306;

/**
 * Сделки жителей: книга «Жатва» и покупка гигантской картошки.
 */
public final class ModVillagerTrades {

    private ModVillagerTrades() {}

    public static void register() {
        // Each lambda adds one factory instance to one profession's offer list at the given level;
        // the second call does the same at level 5.
        TradeOfferHelper.registerVillagerOffers(class_3852.field_17060, 3, entries ->
                entries.add(new HarvestBookTrade()));
        TradeOfferHelper.registerVillagerOffers(class_3852.field_17056, 5, entries ->
                entries.add(new GiantPotatoBuyTrade()));
        PotatoRoots.LOGGER.info("[Potato Roots] Сделки жителей зарегистрированы");
    }

    /** Книга «Жатва» I–II уровня за изумруды. */
    private static final class HarvestBookTrade implements class_3853.class_1652 {
        @Override
        public class_1914 method_7246(class_1297 trader, class_5819 random) {
            int level = 1 + random.method_43048(2); // I..II
            // The enchantment entry comes from the trader's own world registries, so it is the
            // entry loaded for that world.
            var enchants = trader.method_37908().method_30349()
                    .method_30530(class_7924.field_41265);
            class_6880<class_1887> harvest = enchants.method_40290(HoeHarvest.HARVEST);
            class_1799 book = class_1772.method_7808(
                    new class_1889(harvest, level));
            // Level 1 gives 12+6+0..5 = 18..23 and level 2 gives 12+12+0..5 = 24..29, so the two
            // price ranges never overlap.
            int price = 12 + level * 6 + random.method_43048(6); // 18 (I) .. 29 (II)
            // The buyer pays price emeralds and gets the book; 0.2f is the offer's price
            // multiplier.
            return new class_1914(
                    new class_9306(class_1802.field_8687, price),
                    book,
                    3, 15, 0.2f); // maxUses 3, xp 15
        }
    }

    /** Оферта: 3–5 изумрудов за гигантку. */
    private static final class GiantPotatoBuyTrade implements class_3853.class_1652 {
        @Override
        public class_1914 method_7246(class_1297 trader, class_5819 random) {
            // nextInt(3) returns 0..2, so the payout is 3, 4 or 5 emeralds.
            int price = 3 + random.method_43048(3);
            // The villager takes one giant potato and pays price emeralds; the offer allows 4
            // uses, gives 20 experience and has a price multiplier of 0.05.
            return new class_1914(
                    new class_9306(ModBlocks.GIANT_POTATO_CLEAN),
                    new class_1799(class_1802.field_8687, price),
                    4, 20, 0.05f);
        }
    }
}
