// Stand-in for Minecraft's World (class_1937): blocks, light, biomes, block entities, entities; records sounds and particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class class_1937 implements class_4538 {
	public final class_5819 field_9229;
	public final boolean field_9236;
	private final class_5455 registries;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<class_2338, Integer> light = new HashMap<>();
	private final Map<Long, class_5321<class_1959>> biomes = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	protected final List<class_1297> entities = new ArrayList<>();
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<class_2394> particles = new ArrayList<>();

	protected class_1937(boolean isClient, class_5455 registries, long seed) {
		field_9236 = isClient;
		this.registries = registries;
		field_9229 = new class_5819(seed);
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	@Override
	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Flags are ignored and no neighbours are updated; this always returns true, where Minecraft
	 * returns false when nothing changed, and only chests get a block entity.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		blockEntities.remove(pos);
		if (state.method_26215()) blocks.remove(pos);
		else blocks.put(pos, state);
		if (state.method_26204() instanceof class_2281 chest) blockEntities.put(pos, chest.createBlockEntity(pos));
		return true;
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		return method_8652(pos, state, 3);
	}

	/**
	 * Always leaves air, where Minecraft leaves the position's fluid block, and the move flag is
	 * ignored.
	 */
	public boolean method_8650(class_2338 pos, boolean move) {
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
		class_2680 state = method_8320(pos);
		if (state.method_26215()) return false;
		if (drop) class_2248.method_9511(state, this, pos, method_8321(pos), breaker, class_1799.field_8037);
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	public void dropStack(class_2338 pos, class_1799 stack) {
		method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
	}

	@Override
	public class_6880<class_1959> method_23753(class_2338 pos) {
		class_5321<class_1959> key = biomes.getOrDefault(column(pos.method_10263(), pos.method_10260()), class_1972.field_9451);
		return new class_6880.class_6883<>(key, new class_1959());
	}

	public void setBiome(int x, int z, class_5321<class_1959> biome) {
		biomes.put(column(x, z), biome);
	}

	private static long column(int x, int z) {
		return ((long) x << 32) | (z & 0xFFFFFFFFL);
	}

	/**
	 * The heightmap type is ignored: every stored block counts, and an empty column gives -64.
	 */
	@Override
	public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
		int top = -64;
		for (class_2338 pos : blocks.keySet()) {
			if (pos.method_10263() == x && pos.method_10260() == z) top = Math.max(top, pos.method_10264() + 1);
		}
		return top;
	}

	@Override
	public class_5455 method_30349() {
		return registries;
	}

	@Override
	public int method_22335(class_2338 pos, int ambientDarkness) {
		return Math.max(0, light.getOrDefault(pos, 15) - ambientDarkness);
	}

	public void setLight(class_2338 pos, int level) {
		light.put(pos, level);
	}

	public boolean method_8649(class_1297 entity) {
		entity.setWorld(this);
		entities.add(entity);
		return true;
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> out = new ArrayList<>();
		for (class_1297 e : entities) {
			if (type.isInstance(e) && !e.method_31481() && e.method_5829().intersects(box) && predicate.test(type.cast(e))) out.add(type.cast(e));
		}
		return out;
	}

	public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
		return method_8390(type, box, e -> !e.method_7325());
	}

	public class_1657 method_18470(UUID uuid) {
		for (class_1297 e : entities) if (e instanceof class_1657 p && p.method_5667().equals(uuid)) return p;
		return null;
	}

	public List<class_1297> getEntities() {
		return entities;
	}

	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}

	public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
		particles.add(effect);
	}

	public void tick() {
		for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
		entities.removeIf(class_1297::method_31481);
	}
}
