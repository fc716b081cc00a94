// Stand-in for Minecraft's TradeOffers (class_3853): offer factories per profession and level.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_3853 {
	private static final Map<String, List<class_1652>> FACTORIES = new HashMap<>();

	public static List<class_1652> factories(class_3852 profession, int level) {
		return FACTORIES.computeIfAbsent(profession.name() + "/" + level, k -> new ArrayList<>());
	}

	public interface class_1652 {
		class_1914 method_7246(class_1297 entity, class_5819 random);
	}
}
