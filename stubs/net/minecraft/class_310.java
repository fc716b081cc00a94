// Stand-in for Minecraft's MinecraftClient (class_310): the client singleton with its player, world, options and tab list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_638 field_1687;
	public class_746 field_1724;
	public final class_315 field_1690 = new class_315();
	public final List<class_640> playerList = new ArrayList<>();
	public final class_355 playerListHud = new class_355(this);

	public static class_310 method_1551() {
		return INSTANCE;
	}
}
