// Stand-in for Minecraft's PlayerListHud (class_355): collects the tab list rows.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_355 {
	private final class_310 client;

	public class_355(class_310 client) {
		this.client = client;
	}

	public List<class_640> method_48213() {
		return new ArrayList<>(client.playerList);
	}
}
