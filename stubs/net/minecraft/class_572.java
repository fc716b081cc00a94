// Stand-in for Minecraft's BipedEntityModel (class_572): head, body, arms and legs posed by method_17087.
package net.minecraft;

public class class_572<T extends class_1309> {
	public final class_630 field_3398 = new class_630();
	public final class_630 field_3391 = new class_630();
	public final class_630 field_3401 = new class_630();
	public final class_630 field_27433 = new class_630();
	public final class_630 field_3392 = new class_630();
	public final class_630 field_3397 = new class_630();

	/**
	 * Poses only from these angles, with fixed arm roll and no sneaking, riding or item-holding
	 * poses as Minecraft's model has.
	 */
	public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		field_3398.field_3675 = headYaw * 0.017453292F;
		field_3398.field_3654 = headPitch * 0.017453292F;
		field_3401.field_3654 = (float) Math.cos(limbAngle * 0.6662F + Math.PI) * limbDistance;
		field_27433.field_3654 = (float) Math.cos(limbAngle * 0.6662F) * limbDistance;
		field_3401.field_3674 = 0.05F;
		field_27433.field_3674 = -0.05F;
		if (entity.field_6252) field_3401.field_3654 -= 1.2F;
		field_3392.field_3654 = (float) Math.cos(limbAngle * 0.6662F) * 1.4F * limbDistance;
		field_3397.field_3654 = (float) Math.cos(limbAngle * 0.6662F + Math.PI) * 1.4F * limbDistance;
	}
}
