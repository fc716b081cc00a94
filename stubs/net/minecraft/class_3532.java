// Stand-in for Minecraft's MathHelper (class_3532): the helper the mod calls.
package net.minecraft;

public final class class_3532 {
	public static float method_17821(float delta, float start, float end) {
		float d = (end - start) % 360.0F;
		if (d >= 180.0F) d -= 360.0F;
		if (d < -180.0F) d += 360.0F;
		return start + delta * d;
	}
}
