// Stand-in for Minecraft's PlayerEntity (class_1657): profile, abilities, attacks and block use through Fabric's callbacks.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public abstract class class_1657 extends class_1309 {
	static {
		class_5132.DEFAULTS.put(class_1299.field_6097, new class_5132.class_5133()
				.method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23719, 0.1)
				.method_26868(class_5134.field_23721, 1.0).method_26867(class_5134.field_47760).method_26866());
	}

	private final GameProfile profile;
	private final class_1656 abilities = new class_1656();
	private boolean spectator;

	protected class_1657(class_1937 world, GameProfile profile) {
		super(class_1299.field_6097, world);
		this.profile = profile;
	}

	public GameProfile method_7334() { return profile; }
	public class_1656 method_31549() { return abilities; }
	public void setSpectator(boolean value) { spectator = value; }

	@Override
	public boolean method_7325() { return spectator; }

	@Override
	public java.util.UUID method_5667() { return profile.getId(); }

	@Override
	public class_2561 method_5476() { return class_2561.method_30163(profile.getName()); }

	public void method_7324(class_1297 target) {
		for (AttackEntityCallback cb : AttackEntityCallback.EVENT.listeners()) {
			if (cb.interact(this, method_37908(), class_1268.field_5808, target, null) != class_1269.field_5811) return;
		}
		method_6121(target);
	}

	public boolean attackBlock(class_2338 pos, class_2350 side) {
		for (AttackBlockCallback cb : AttackBlockCallback.EVENT.listeners()) {
			if (cb.interact(this, method_37908(), class_1268.field_5808, pos, side) != class_1269.field_5811) return false;
		}
		// The block breaks and drops at once, with no mining progress or game-mode check, unlike
		// Minecraft.
		return method_37908().method_8651(pos, true, this);
	}

	public class_1269 interactBlock(class_1268 hand, class_3965 hit) {
		for (UseBlockCallback cb : UseBlockCallback.EVENT.listeners()) {
			class_1269 result = cb.interact(this, method_37908(), hand, hit);
			if (result != class_1269.field_5811) return result;
		}
		// Goes straight to the held item, where Minecraft first lets the block react unless the
		// player sneaks holding an item.
		return method_5998(hand).method_7909().useOnBlock(this, hand, hit);
	}
}
