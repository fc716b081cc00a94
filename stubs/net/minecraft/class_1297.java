// Stand-in for Minecraft's Entity (class_1297): position, previous position, box, UUID, random, age, data tracker, removal, saving.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	private final class_1299<?> type;
	private class_1937 world;
	private double x, y, z;
	public double field_6038, field_5971, field_5989;
	public float yaw, pitch;
	public int field_6012;
	protected final class_2945 field_6011;
	private final class_5819 random = class_5819.method_43047();
	private final UUID uuid = new UUID(random.method_43055(), random.method_43055());
	private class_243 velocity = new class_243(0, 0, 0);
	private boolean removed, sneaking, sprinting;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		class_2945.class_9222 builder = new class_2945.class_9222();
		method_5693(builder);
		field_6011 = builder.build();
	}

	protected void method_5693(class_2945.class_9222 builder) {
	}

	public UUID method_5667() { return uuid; }
	public class_1937 method_37908() { return world; }
	void setWorld(class_1937 world) { this.world = world; }
	public class_5819 method_59922() { return random; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_243 method_19538() { return new class_243(x, y, z); }
	public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); }
	public class_243 method_18798() { return velocity; }
	public void method_18800(double vx, double vy, double vz) { velocity = new class_243(vx, vy, vz); }
	public boolean method_5624() { return sprinting; }
	public void setSprinting(boolean value) { sprinting = value; }
	public boolean method_18276() { return sneaking; }
	public void setSneaking(boolean value) { sneaking = value; }
	public boolean method_7325() { return false; }
	public boolean method_5805() { return !removed; }
	public boolean method_31481() { return removed; }
	public void method_31472() { removed = true; }

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		setPosition(x, y, z);
		field_6038 = x;
		field_5971 = y;
		field_5989 = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public float getScale() { return 1.0F; }
	public float method_17681() { return type.width * getScale(); }
	public float method_17682() { return type.height * getScale(); }

	public class_238 method_5829() {
		double w = method_17681() / 2.0;
		return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
	}

	public double method_5649(double ox, double oy, double oz) {
		double dx = x - ox, dy = y - oy, dz = z - oz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double method_5858(class_1297 other) {
		return method_5649(other.x, other.y, other.z);
	}

	public void method_5773() {
		field_6038 = x;
		field_5971 = y;
		field_5989 = z;
		field_6012++;
	}

	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	/**
	 * Only subclass custom data is written; Minecraft's entity also saves position, rotation,
	 * velocity and UUID here.
	 */
	public class_2487 method_5647(class_2487 nbt) {
		method_5652(nbt);
		return nbt;
	}

	public void method_5651(class_2487 nbt) {
		method_5749(nbt);
	}

	public void method_5652(class_2487 nbt) {
	}

	public void method_5749(class_2487 nbt) {
	}

	public class_1542 method_5775(class_1799 stack) {
		class_1542 item = new class_1542(world, x, y, z, stack);
		world.method_8649(item);
		return item;
	}

	/**
	 * Volume and pitch are ignored and the sound is only added to the world's list; Minecraft
	 * plays it unless the entity is silent.
	 */
	public void method_5783(class_3414 sound, float volume, float pitch) {
		world.sounds.add(sound);
	}

	/**
	 * Gives the type's registry id as literal text, where Minecraft uses a custom name if set,
	 * else the type's translated name.
	 */
	public class_2561 method_5476() {
		return class_2561.method_30163(String.valueOf(class_7923.field_41177.method_10221(type)));
	}
}
