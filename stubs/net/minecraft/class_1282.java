// Stand-in for Minecraft's DamageSource (class_1282): a damage type name, its attacker and its tags.
package net.minecraft;

import java.util.Set;

public record class_1282(String name, class_1297 attacker, Set<class_6862<class_1282>> tags) {
	public static class_1282 attack(class_1309 attacker) {
		return new class_1282(attacker instanceof class_1657 ? "player" : "mob", attacker, Set.of());
	}

	public static class_1282 outOfWorld() {
		return new class_1282("out_of_world", null, Set.of(class_8103.field_42242));
	}

	public boolean method_48789(class_6862<class_1282> tag) {
		return tags.contains(tag);
	}
}
