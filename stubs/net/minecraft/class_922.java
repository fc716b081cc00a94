// Stand-in for Minecraft's LivingEntityRenderer (class_922): poses the model, draws features, then the label.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_922<T extends class_1309, M extends class_572<T>> extends class_897<T> {
	protected final M model;
	public final List<class_970<T, M, ?>> features = new ArrayList<>();

	public class_922(class_5617.class_5618 context, M model) {
		super(context);
		this.model = model;
	}

	public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		// Uses age as limb angle, a fixed 0.5 limb distance and zero head yaw, where Minecraft
		// uses the entity's limb motion and head turn.
		model.method_17087(entity, entity.field_6012, 0.5F, entity.field_6012 + tickDelta, 0.0F, entity.pitch);
		for (class_970<T, M, ?> feature : features) feature.render(matrices, vertexConsumers, light, entity);
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}
}
