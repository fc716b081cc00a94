// Stand-in for Minecraft's ChestBlockEntity (class_2595): holds its loot table and seed until opened.
package net.minecraft;

public class class_2595 extends class_2586 {
	private class_5321<class_52> lootTable;
	private long lootTableSeed;

	public class_2595(class_2338 pos) {
		super(pos);
	}

	public void method_11285(class_5321<class_52> table) { lootTable = table; }
	public void method_54866(long seed) { lootTableSeed = seed; }
	public class_5321<class_52> getLootTable() { return lootTable; }
	public long getLootTableSeed() { return lootTableSeed; }
}
