package net.belvodor.potatoroots.client;

import net.belvodor.potatoroots.PotatoRoots;
import net.belvodor.potatoroots.registry.ModItems;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

/**
 * Экранный overlay кучи листьев: пока игрок от первого лица крадётся в плаще
 * из лиан, плавно проигрываются 16 кадров leaf_overlay.png; когда условие
 * пропадает, overlay плавно исчезает. Рисуется на весь экран.
 */
@Environment(EnvType.CLIENT)
public final class LeafPileOverlay {
	private static final class_2960 TEXTURE = PotatoRoots.id("textures/gui/leaf_overlay.png");

	/** Кадров в вертикальной ленте текстуры. */
	private static final int FRAMES = 16;

	/**
	 * Static state carried between frames. lastMs 0 means no previous frame, so the first dt is 0.
	 */
	private static float progress = 0.0F;
	private static long lastMs = 0L;

	private LeafPileOverlay() {
	}

	public static void render(class_332 graphics, class_9779 delta) {
		class_310 mc = class_310.method_1551();
		class_746 player = mc.field_1724;
		boolean active = player != null
				&& mc.field_1690.method_31044().method_31034()
				&& !player.method_7325()
				&& player.method_18276()
				&& player.method_6118(class_1304.field_6174).method_31574(ModItems.VINE_CLOAK);

		long now = System.currentTimeMillis();
		float dt = lastMs == 0L ? 0.0F : (now - lastMs) / 1000.0F;
		lastMs = now;
		// After a stall a frame moves at most 40% toward the target (0.1 × 4).
		if (dt > 0.1F) dt = 0.1F; // защита от скачков после зависаний

		// Плавное наполнение/убывание: ~0.25 сек до цели в обе стороны
		float target = active ? 1.0F : 0.0F;
		// Moves a share of the gap each frame: at 60 fps, dt ≈ 0.0167 gives about 6.7%.
		progress += (target - progress) * Math.min(1.0F, dt * 4.0F);
		// Near 0 nothing is drawn, even while fading out.
		if (progress < 0.01F) {
			return;
		}

		// Frames run from 1 to 15; for example, progress 0.5 gives round(7.5) = 8.
		int frame = Math.round(progress * (FRAMES - 1)); // кадр 0 — пустой
		if (frame <= 0) {
			return;
		}

		// The whole strip is mapped to w × 16h, so one frame always fills the screen whatever the
		// texture resolution.
		int w = graphics.method_51421();
		int h = graphics.method_51443();

		// Вся лента FRAMES кадров высотой FRAMES×h: v в пикселях, кадр w×h
		graphics.method_25290(TEXTURE, 0, 0, 0.0F, frame * h, w, h, w, h * FRAMES);
	}
}
