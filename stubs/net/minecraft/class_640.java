// Stand-in for Minecraft's PlayerListEntry (class_640): one row of the tab list.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public record class_640(GameProfile method_2966) {
}
