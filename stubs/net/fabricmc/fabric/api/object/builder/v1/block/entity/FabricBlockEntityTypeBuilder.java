// Stand-in for Fabric API.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.Set;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public record FabricBlockEntityTypeBuilder<T extends BlockEntity>(Block... blocks) {
	/**
	 * The factory is ignored here, whereas Fabric's builder keeps it to create block entities.
	 */
	public static <T extends BlockEntity> FabricBlockEntityTypeBuilder<T> create(BiFunction<BlockPos, BlockState, T> factory, Block... blocks) {
		return new FabricBlockEntityTypeBuilder<>(blocks);
	}

	public BlockEntityType<T> build() {
		return new BlockEntityType<>(Set.of(this.blocks));
	}
}
