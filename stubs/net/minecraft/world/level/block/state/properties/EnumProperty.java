// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

public record EnumProperty<T extends Enum<T>>(Class<T> type) {
	/**
	 * The name is dropped here, whereas Minecraft keeps it.
	 */
	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> type) {
		return new EnumProperty<>(type);
	}
}
