// Stand-in for GeckoLib's GeoBone: a named bone with a rotation and a hidden flag.
package software.bernie.geckolib.cache.object;

public class GeoBone {
	private final String name;
	private float rotX, rotY, rotZ;
	private boolean hidden;

	public GeoBone(String name) { this.name = name; }

	public String getName() { return name; }

	public void updateRotation(float x, float y, float z) { rotX = x; rotY = y; rotZ = z; }

	public float getRotX() { return rotX; }

	public float getRotY() { return rotY; }


	public void setHidden(boolean hidden) { this.hidden = hidden; }

	public boolean isHidden() { return hidden; }
}
