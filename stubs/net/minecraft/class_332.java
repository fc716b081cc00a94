// Stand-in for Minecraft's DrawContext (class_332): records the textures drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public record Draw(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public final List<Draw> draws = new ArrayList<>();
	private final int width, height;

	public class_332(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int method_51421() { return width; }
	public int method_51443() { return height; }

	/**
	 * This stub records the call and draws nothing, where Minecraft's DrawContext renders the
	 * texture region.
	 */
	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		draws.add(new Draw(texture, x, y, u, v, width, height, textureWidth, textureHeight));
	}
}
