// Stand-in for Minecraft's Potion (class_1842): a named potion.
package net.minecraft;

public record class_1842(String name) {
}
