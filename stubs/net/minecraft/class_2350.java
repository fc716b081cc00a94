// Stand-in for Minecraft's Direction (class_2350): the six directions with their offsets.
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public enum class_2350 {
	field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

	private final int dx, dy, dz;

	class_2350(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public int method_10148() { return dx; }
	public int method_10165() { return dz; }

	public class_2350 method_10153() {
		for (class_2350 d : values()) if (d.dx == -dx && d.dy == -dy && d.dz == -dz) return d;
		throw new IllegalStateException();
	}

	public class_2350 method_10170() {
		return switch (this) {
			case field_11043 -> field_11034;
			case field_11034 -> field_11035;
			case field_11035 -> field_11039;
			case field_11039 -> field_11043;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}

	public static class_2350 method_10139(int index) {
		// Negative indexes differ: here -1 gives field_11034, while Minecraft's absolute remainder
		// gives field_11039.
		return class_2353.HORIZONTAL.get(Math.floorMod(index, 4));
	}

	public enum class_2353 implements Iterable<class_2350> {
		field_11062;

		static final List<class_2350> HORIZONTAL = List.of(field_11035, field_11039, field_11043, field_11034);

		public class_2350 method_10183(class_5819 random) {
			return HORIZONTAL.get(random.method_43048(4));
		}

		@Override
		public Iterator<class_2350> iterator() {
			return HORIZONTAL.iterator();
		}
	}
}
