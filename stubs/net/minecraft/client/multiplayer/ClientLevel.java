// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	public final List<SingleQuadParticle> particles = new ArrayList<>();
	private final List<Runnable> tickers = new ArrayList<>();

	@Override
	public boolean isClientSide() {
		return true;
	}

	@Override
	public void addParticle(SimpleParticleType type, double x, double y, double z, double xd, double yd, double zd) {
		// Every particle is created and kept here, with none of the distance or particle-setting
		// culling that Minecraft applies.
		this.particles.add((SingleQuadParticle) ParticleProviderRegistry.getInstance().providers.get(type).createParticle(type, this, x, y, z, xd, yd, zd, this.getRandom()));
	}

	/**
	 * Unlike Minecraft, this stores no block; it only creates the block entity and keeps its
	 * ticker.
	 */
	public void setBlock(BlockPos pos, BlockState state) {
		if (state.getBlock() instanceof EntityBlock block) {
			BlockEntity blockEntity = block.newBlockEntity(pos, state);
			BlockEntityTicker<BlockEntity> ticker = block.getTicker(this, state, (BlockEntityType<BlockEntity>) blockEntity.type);
			if (ticker != null) {
				this.tickers.add(() -> ticker.tick(this, pos, state, blockEntity));
			}
		}
	}

	public void tick() {
		this.tickers.forEach(Runnable::run);
		this.particles.forEach(SingleQuadParticle::tick);
		this.particles.removeIf(particle -> particle.removed);
	}
}
