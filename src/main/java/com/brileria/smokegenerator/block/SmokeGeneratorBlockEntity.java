/*
 * Spawns smoke particles above a smoke generator on the client, driven only by the SMOKE_STATE
 * value of its block state. The colour comes from the state's name, and the spawn chance and
 * upward speed come from its strength. The entity holds no data of its own.
 */
package com.brileria.smokegenerator.block;

import com.brileria.smokegenerator.SmokeGeneratorMod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SmokeGeneratorBlockEntity extends BlockEntity {
	public SmokeGeneratorBlockEntity(BlockPos pos, BlockState state) {
		super(SmokeGeneratorMod.SMOKE_GENERATOR_BLOCK_ENTITY, pos, state);
	}

	public static void clientTick(Level level, BlockPos pos, BlockState state, SmokeGeneratorBlockEntity blockEntity) {
		SmokeState smokeState = state.getValue(SmokeGeneratorBlock.SMOKE_STATE);
		if (smokeState == SmokeState.OFF) {
			return;
		}

		RandomSource random = level.getRandom();
		// OFF has already returned, so every remaining constant starts with WHITE or BLACK.
		// Renaming a constant away from the WHITE prefix would quietly turn its smoke black.
		SimpleParticleType particle = smokeState.name().startsWith("WHITE")
			? SmokeGeneratorMod.VISIBLE_WHITE_SMOKE
			: SmokeGeneratorMod.VISIBLE_BLACK_SMOKE;

		int count = 0;
		double speedY = 0.0;

		// Average particles per tick are 0.25 for weak, 0.5 for medium and 1.5 for strong. speedY
		// plus up to 0.018 of jitter picks the particle Profile. Weak gives 0.055 to 0.073, so now
		// and then it crosses 0.07 into the medium profile. White strong gives 0.085 to 0.103 and
		// can land in either of the two larger profiles.
		switch (smokeState) {
			case WHITE_WEAK -> {
				if (random.nextInt(4) == 0) count = 1;
				speedY = 0.055;
			}
			case WHITE_MEDIUM -> {
				if (random.nextInt(2) == 0) count = 1;
				speedY = 0.068;
			}
			case WHITE_STRONG -> {
				count = 1 + random.nextInt(2);
				speedY = 0.085;
			}
			case BLACK_WEAK -> {
				if (random.nextInt(4) == 0) count = 1;
				speedY = 0.055;
			}
			case BLACK_MEDIUM -> {
				if (random.nextInt(2) == 0) count = 1;
				speedY = 0.070;
			}
			case BLACK_STRONG -> {
				count = 1 + random.nextInt(2);
				speedY = 0.090;
			}
			default -> {}
		}

		// Particles start at the block's horizontal centre, 0.07 above its base, and drift
		// sideways by at most 0.04 per tick on each axis.
		double x = pos.getX() + 0.5;
		double y = pos.getY() + 0.07;
		double z = pos.getZ() + 0.5;

		for (int i = 0; i < count; i++) {
			double dx = (random.nextDouble() - 0.5) * 0.08;
			double dy = speedY + random.nextDouble() * 0.018;
			double dz = (random.nextDouble() - 0.5) * 0.08;
			level.addParticle(particle, x, y, z, dx, dy, dz);
		}
	}
}
