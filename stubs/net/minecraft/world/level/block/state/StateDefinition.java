// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class StateDefinition {
	public static class Builder<O, S> {
		public final Map<EnumProperty<?>, Object> defaults = new HashMap<>();

		/**
		 * Duplicates are allowed here, whereas Minecraft's builder throws.
		 */
		public Builder<O, S> add(EnumProperty<?>... properties) {
			for (EnumProperty<?> property : properties) {
				this.defaults.put(property, property.type().getEnumConstants()[0]);
			}
			return this;
		}
	}
}
