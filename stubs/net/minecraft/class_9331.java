// Stand-in for Minecraft's ComponentType (class_9331): a named key for item stack data.
package net.minecraft;

public record class_9331<T>(String name) {
}
