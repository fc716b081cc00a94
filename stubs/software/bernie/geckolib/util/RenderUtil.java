// Stand-in for GeckoLib's RenderUtil: a render tick counter (one tick per 50 ms).
package software.bernie.geckolib.util;

public final class RenderUtil {
	public static double getCurrentTick() { return System.nanoTime() / 50_000_000.0; }
}
