// Stand-in for Minecraft's Particle (class_703): position, velocity, gravity, drag, age and angle.
package net.minecraft;

public abstract class class_703 {
	protected final class_638 world;
	protected double x, y, z;
	protected double field_3852, field_3869, field_3850;
	protected float field_3844, field_28786 = 0.98F, field_3839, field_3857;
	protected int field_3847, field_3866;
	protected boolean field_3862 = true;
	protected final class_5819 field_3840 = class_5819.method_43047();

	protected class_703(class_638 world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		field_3847 = (int) (4.0F / (field_3840.method_43057() * 0.9F + 0.1F));
	}

	/**
	 * Stops updating past maxAge but never marks the particle dead, and moves without block
	 * collision, unlike Minecraft's Particle.
	 */
	public void method_3070() {
		if (field_3866++ >= field_3847) return;
		field_3869 -= 0.04 * field_3844;
		x += field_3852;
		y += field_3869;
		z += field_3850;
		field_3852 *= field_28786;
		field_3869 *= field_28786;
		field_3850 *= field_28786;
	}

	public abstract class_3999 method_18122();

	public double getX() { return x; }
	public double getY() { return y; }
	public float getAngle() { return field_3839; }
	public int getMaxAge() { return field_3847; }
}
