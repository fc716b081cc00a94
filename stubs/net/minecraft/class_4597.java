// Stand-in for Minecraft's VertexConsumerProvider (class_4597): where draws would go.
package net.minecraft;

public interface class_4597 {
}
