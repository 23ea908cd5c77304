// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
	public final BlockEntityType<?> type;

	/**
	 * Position and state are dropped here, whereas Minecraft keeps both.
	 */
	public BlockEntity(BlockEntityType<?> type, Object pos, Object state) {
		this.type = type;
	}
}
