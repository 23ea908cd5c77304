// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public record BlockState(Block getBlock, Map<EnumProperty<?>, Object> values) {
	public <T extends Enum<T>> T getValue(EnumProperty<T> property) {
		return property.type().cast(this.values.get(property));
	}

	/**
	 * Any property is accepted here, whereas Minecraft throws for one the block lacks.
	 */
	public <T extends Enum<T>> BlockState setValue(EnumProperty<T> property, T value) {
		Map<EnumProperty<?>, Object> values = new HashMap<>(this.values);
		values.put(property, value);
		return new BlockState(this.getBlock, values);
	}
}
