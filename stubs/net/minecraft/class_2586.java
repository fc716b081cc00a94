// Stand-in for Minecraft's BlockEntity (class_2586): block data at a position.
package net.minecraft;

public class class_2586 {
	public class_2586(class_2338 pos) {
	}
}
