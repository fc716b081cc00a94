// Stand-in for Fabric API's ParticleFactoryRegistry: builds particle factories with their sprites.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
	private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
	private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

	public static ParticleFactoryRegistry getInstance() {
		return INSTANCE;
	}

	public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
		// Fabric API builds a pending factory once the particle sprites load; this stub builds it
		// at once on register.
		factories.put(type, factory.create(new FabricSpriteProvider(class_7923.field_41180.method_10221(type))));
	}

	@SuppressWarnings("unchecked")
	public <T extends class_2394> class_703 spawn(class_2396<T> type, T effect, class_638 world, double x, double y, double z) {
		return ((class_707<T>) factories.get(type)).method_3090(effect, world, x, y, z, 0, 0, 0);
	}

	public interface PendingParticleFactory<T extends class_2394> {
		class_707<T> create(FabricSpriteProvider provider);
	}
}
