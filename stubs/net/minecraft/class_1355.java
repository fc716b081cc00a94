// Stand-in for Minecraft's GoalSelector (class_1355): runs goals by priority and controls each tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1355 {
	public record Entry(int priority, class_1352 goal) {
	}

	private final List<Entry> goals = new ArrayList<>();
	private final List<Entry> running = new ArrayList<>();
	private final Map<class_1352.class_4134, Entry> holders = new EnumMap<>(class_1352.class_4134.class);

	public void method_6277(int priority, class_1352 goal) {
		goals.add(new Entry(priority, goal));
	}

	public List<Entry> getGoals() {
		return goals;
	}

	public void tick() {
		for (Entry e : new ArrayList<>(running)) {
			if (!e.goal().method_6266()) stop(e);
		}
		for (Entry e : goals) {
			if (running.contains(e) || !canTake(e) || !e.goal().method_6264()) continue;
			for (class_1352.class_4134 c : e.goal().getControls()) {
				Entry held = holders.get(c);
				if (held != null) stop(held);
				holders.put(c, e);
			}
			running.add(e);
			e.goal().method_6269();
		}
		for (Entry e : new ArrayList<>(running)) e.goal().method_6268();
	}

	private boolean canTake(Entry e) {
		for (class_1352.class_4134 c : e.goal().getControls()) {
			Entry held = holders.get(c);
			// A holder gives way only to a smaller priority number; Minecraft also needs the
			// holder to allow stopping and skips disabled controls.
			if (held != null && held.priority() <= e.priority()) return false;
		}
		return true;
	}

	private void stop(Entry e) {
		running.remove(e);
		holders.values().removeIf(h -> h == e);
		e.goal().method_6270();
	}
}
