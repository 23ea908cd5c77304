// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry {
	public final Map<Object, Identifier> keys = new LinkedHashMap<>();

	public static <T> T register(Registry registry, Identifier id, T value) {
		// Re-registering overwrites here, whereas Minecraft's registry rejects duplicates.
		registry.keys.put(value, id);
		return value;
	}

	public static <T> T register(Registry registry, ResourceKey<?> key, T value) {
		return register(registry, key.location(), value);
	}
}
