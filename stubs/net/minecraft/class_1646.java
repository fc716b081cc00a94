// Stand-in for Minecraft's VillagerEntity (class_1646): a profession and level whose offers come from TradeOffers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1646 extends class_1314 {
	private class_3852 profession;
	private int level = 1;

	public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
		super(type, world);
	}

	public void setProfession(class_3852 profession, int level) {
		this.profession = profession;
		this.level = level;
	}

	public List<class_1914> createOffers() {
		List<class_1914> offers = new ArrayList<>();
		// Every factory for the level is used, where Minecraft picks two at random per level.
		for (class_3853.class_1652 factory : class_3853.factories(profession, level)) {
			class_1914 offer = factory.method_7246(this, method_59922());
			if (offer != null) offers.add(offer);
		}
		return offers;
	}
}
