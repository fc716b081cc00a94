// Stand-in for GeckoLib's GeoArmorRenderer: armour bones posed by the wearer, shown by slot.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.*;
import org.jetbrains.annotations.Nullable;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoArmorRenderer<T extends class_1792 & GeoItem> extends class_572<class_1309> implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
	protected T animatable;
	protected GeoBone head, body, rightArm, leftArm, rightLeg, leftLeg, rightBoot, leftBoot;
	protected class_1297 currentEntity;
	protected class_1799 currentStack;
	protected class_1304 currentSlot;

	public GeoArmorRenderer(GeoModel<T> model) { this.model = model; }

	@Override
	public GeoModel<T> getGeoModel() { return model; }

	@Override
	public T getAnimatable() { return animatable; }

	public void addRenderLayer(GeoRenderLayer<T> layer) { renderLayers.add(layer); }

	public List<GeoRenderLayer<T>> getRenderLayers() { return renderLayers; }

	public class_1921 getRenderType(T animatable, class_2960 texture, class_4597 bufferSource, float partialTick) {
		return class_1921.method_23578(texture);
	}

	public void prepForRender(@Nullable class_1297 entity, class_1799 stack, @Nullable class_1304 slot, @Nullable class_572<?> baseModel) {
		currentEntity = entity;
		currentStack = stack;
		currentSlot = slot;
		Map<String, GeoBone> bones = model.getBones(model.getModelResource(animatable, this));
		head = bones.get("armorHead");
		body = bones.get("armorBody");
		rightArm = bones.get("armorRightArm");
		leftArm = bones.get("armorLeftArm");
		rightLeg = bones.get("armorRightLeg");
		leftLeg = bones.get("armorLeftLeg");
		rightBoot = bones.get("armorRightBoot");
		leftBoot = bones.get("armorLeftBoot");
		if (baseModel != null) applyBaseTransformations(baseModel);
		applyBoneVisibilityBySlot(slot);
	}

	public GeoBone[] getArmorBones() { return new GeoBone[] {head, body, rightArm, leftArm, rightLeg, leftLeg, rightBoot, leftBoot}; }

	/**
	 * Copies only rotations, unchanged, from six parts, so the two boot bones are never posed;
	 * GeckoLib also matches positions, negates the x and y rotations and poses the boots from the
	 * legs.
	 */
	protected void applyBaseTransformations(class_572<?> baseModel) {
		class_630[] parts = {baseModel.field_3398, baseModel.field_3391, baseModel.field_3401, baseModel.field_27433, baseModel.field_3392, baseModel.field_3397};
		GeoBone[] bones = getArmorBones();
		for (int i = 0; i < parts.length; i++)
			if (bones[i] != null) bones[i].updateRotation(parts[i].field_3654, parts[i].field_3675, parts[i].field_3674);
	}

	protected void applyBoneVisibilityBySlot(class_1304 slot) {
		for (GeoBone bone : getArmorBones()) setBoneVisible(bone, false);
		if (slot == class_1304.field_6169) setBoneVisible(head, true);
		if (slot == class_1304.field_6174) {
			setBoneVisible(body, true);
			setBoneVisible(rightArm, true);
			setBoneVisible(leftArm, true);
		}
		if (slot == class_1304.field_6172) {
			setBoneVisible(rightLeg, true);
			setBoneVisible(leftLeg, true);
		}
		if (slot == class_1304.field_6166) {
			setBoneVisible(rightBoot, true);
			setBoneVisible(leftBoot, true);
		}
	}

	protected void setBoneVisible(@Nullable GeoBone bone, boolean visible) {
		if (bone != null) bone.setHidden(!visible);
	}
}
