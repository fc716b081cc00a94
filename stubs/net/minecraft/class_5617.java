// Stand-in for Minecraft's EntityRendererFactory (class_5617) and its Context (class_5618).
package net.minecraft;

public interface class_5617<T extends class_1297> {
	class_897<T> method_32166(class_5618 context);

	class class_5618 {
	}
}
