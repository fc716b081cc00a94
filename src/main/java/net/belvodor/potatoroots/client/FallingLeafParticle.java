package net.belvodor.potatoroots.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Частица опавшего листика: падающая картинка с гравитацией и покачиванием
 * плюс плавное вращение — лепесток кружится, планируя к земле. Скорость и
 * направление вращения выбираются случайно для каждой частицы.
 */
@Environment(EnvType.CLIENT)
public class FallingLeafParticle extends class_4003 {
	/** Скорость вращения, рад/тик — задаётся случайно, даёт разное кружение. */
	private final float rotSpeed;
	/** Сила покачивания в стороны. */
	private final float swayStrength;

	/**
	 * All three velocities are zeroed, so motion comes only from gravity 0.06, drag 0.96 and the
	 * sway in method_3070. The spawn velocity is never used.
	 */
	protected FallingLeafParticle(class_638 level, double x, double y, double z, class_4002 sprites) {
		super(level, x, y, z);
		method_18141(sprites.method_18139(field_3840));
		field_3852 = 0.0;
		field_3869 = 0.0;
		field_3850 = 0.0;
		field_3844 = 0.06F;
		field_28786 = 0.96F;
		// Lifetime is 40 to 69; size is scaled to 0.7 to 1.05 of the default.
		field_3847 = 40 + field_3840.method_43048(30);
		// Случайный разброс размера
		field_17867 *= 0.7F + field_3840.method_43057() * 0.35F;
		field_3862 = true;
		// The start angle is random from 0 to 2π.
		field_3839 = field_3840.method_43057() * 6.2831855F;
		// Случайное направление и скорость вращения: каждый листик кружится
		// по-своему — по часовой или против
		rotSpeed = (field_3840.method_43056() ? 1.0F : -1.0F) * (0.03F + field_3840.method_43057() * 0.05F);
		// From 0.006 to 0.012 per tick on each axis.
		swayStrength = 0.006F + field_3840.method_43057() * 0.006F;
	}

	@Override
	public void method_3070() {
		// The old angle is stored before it advances, so it always lags the current one by one
		// step.
		field_3857 = field_3839;
		field_3839 += rotSpeed;
		// Лёгкое «планирующее» покачивание поверх гравитации
		field_3852 += Math.cos(field_3866 * 0.3F) * swayStrength;
		field_3850 += Math.sin(field_3866 * 0.3F) * swayStrength;
		super.method_3070();
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17828;
	}

	@Environment(EnvType.CLIENT)
	public static class Provider implements class_707<class_2400> {
		private final class_4002 sprites;

		public Provider(FabricSpriteProvider sprites) {
			this.sprites = sprites;
		}

		@Override
		public class_703 method_3090(class_2400 type, class_638 level, double x, double y, double z,
				double dx, double dy, double dz) {
			// dx, dy and dz are dropped; the constructor sets its own velocity.
			return new FallingLeafParticle(level, x, y, z, sprites);
		}
	}
}
