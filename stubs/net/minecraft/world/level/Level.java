// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

public class Level {
	private final RandomSource random = new RandomSource();

	public RandomSource getRandom() {
		return this.random;
	}

	/**
	 * Fixed false; Minecraft reports the level's side.
	 */
	public boolean isClientSide() {
		return false;
	}

	public void addParticle(SimpleParticleType type, double x, double y, double z, double xd, double yd, double zd) {
	}
}
