// Stand-in for Minecraft's EntityType (class_1299), its Builder (class_1300) and factory (class_4049).
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1542> ITEM = register("item", class_1300.<class_1542>method_5903(null, class_1311.field_17715).method_17687(0.25F, 0.25F));
	public static final class_1299<class_1452> field_6093 = register("pig", class_1300.method_5903(class_1452::new, class_1311.field_6294).method_17687(0.9F, 0.9F));
	public static final class_1299<class_1657> field_6097 = register("player", class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6F, 1.8F));
	public static final class_1299<class_1646> field_6077 = register("villager", class_1300.method_5903(class_1646::new, class_1311.field_17715).method_17687(0.6F, 1.95F));
	public static final class_1299<class_1686> field_6045 = register("potion", class_1300.<class_1686>method_5903(class_1686::new, class_1311.field_17715).method_17687(0.25F, 0.25F));

	private final class_4049<T> factory;
	final float width, height;

	private class_1299(class_4049<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
		return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", id), builder.method_5905(id));
	}

	/**
	 * Types built with a null factory, item and player here, throw NullPointerException, unlike
	 * Minecraft, where the item type creates an entity and the player type gives null.
	 */
	public T method_5883(class_1937 world) {
		return factory.create(this, world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private float width = 0.6F, height = 1.8F;

		private class_1300(class_4049<T> factory) {
			this.factory = factory;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
			return new class_1300<>(factory);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public class_1300<T> method_27299(int range) {
			return this;
		}

		public class_1299<T> method_5905(String id) {
			return new class_1299<>(factory, width, height);
		}
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
