// Stand-in for Minecraft's EntityRenderer (class_897): renders an entity and its name label, recording labels drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_897<T extends class_1297> {
	public final List<class_2561> labels = new ArrayList<>();

	protected class_897(class_5617.class_5618 context) {
	}

	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		method_3926(entity, entity.method_5476(), matrices, vertexConsumers, light, tickDelta);
	}

	protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, float tickDelta) {
		labels.add(text);
	}
}
