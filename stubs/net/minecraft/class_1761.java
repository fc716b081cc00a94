// Stand-in for Minecraft's ItemGroup (class_1761): a creative tab filled through Fabric's ItemGroupEvents.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public final class class_1761 {
	/**
	 * Only Fabric's modify-entries listeners add stacks; the tab's own vanilla entries never
	 * appear.
	 */
	public static List<class_1799> fill(class_5321<class_1761> key) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		for (ItemGroupEvents.ModifyEntries listener : ItemGroupEvents.modifyEntriesEvent(key).listeners()) listener.modifyEntries(entries);
		return entries.stacks;
	}

	public interface class_7704 {
		void method_45420(class_1799 stack);

		default void method_45421(class_1935 item) {
			method_45420(new class_1799(item));
		}
	}
}
