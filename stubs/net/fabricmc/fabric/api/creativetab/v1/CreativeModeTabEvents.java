// Stand-in for Fabric API.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.Consumer;

public class CreativeModeTabEvents {
	private static final Map<String, Event> EVENTS = new HashMap<>();

	/**
	 * Fabric keys this by a registry key, not a string.
	 */
	public static Event modifyOutputEvent(String tab) {
		return EVENTS.computeIfAbsent(tab, key -> new Event());
	}

	public static class Event extends ArrayList<Consumer<FabricCreativeModeTabOutput>> {
		public void register(Consumer<FabricCreativeModeTabOutput> listener) {
			this.add(listener);
		}
	}
}
