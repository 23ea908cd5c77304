/*
 * Defines a block that carries a smoke_state property and creates a SmokeGeneratorBlockEntity. It
 * hands out SmokeGeneratorBlockEntity::clientTick as the per-tick callback on the client side
 * only, so on the server the block does nothing each tick.
 */
package com.brileria.smokegenerator.block;

import com.brileria.smokegenerator.SmokeGeneratorMod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class SmokeGeneratorBlock extends Block implements EntityBlock {
	/**
	 * The default state takes the enum's first constant, and the tests require that value to emit
	 * no smoke.
	 */
	public static final EnumProperty<SmokeState> SMOKE_STATE = EnumProperty.create("smoke_state", SmokeState.class);

	public SmokeGeneratorBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Minecraft rejects setValue for a property the block did not add here, so placing any
		// non-default SMOKE_STATE depends on this line.
		builder.add(SMOKE_STATE);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SmokeGeneratorBlockEntity(pos, state);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// The ticker is returned only on the client and only for this mod's block entity type;
		// that identity check is what justifies the double cast of the method reference to T.
		if (level.isClientSide() && type == SmokeGeneratorMod.SMOKE_GENERATOR_BLOCK_ENTITY) {
			return (BlockEntityTicker<T>) (BlockEntityTicker<SmokeGeneratorBlockEntity>) SmokeGeneratorBlockEntity::clientTick;
		}
		// A null ticker means the level never ticks this block entity, which is what keeps
		// server-side levels quiet.
		return null;
	}
}
