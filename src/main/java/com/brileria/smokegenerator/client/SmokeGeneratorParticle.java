/*
 * Draws a translucent smoke puff whose lifetime, fade timing, size and opacity all come from a
 * Profile chosen by its starting vertical speed. Black puffs are slightly smaller, more opaque and
 * dark-tinted. Each tick the puff drifts, rises under near-zero gravity, fades after
 * fadeStartTicks and moves through its sprite frames.
 */
package com.brileria.smokegenerator.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class SmokeGeneratorParticle extends SingleQuadParticle {
	private final SpriteSet sprites;
	private final int fadeStartTicks;
	private final float fadeStep;

	private SmokeGeneratorParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet sprites, RandomSource random, boolean black) {
		super(level, x, y, z, sprites.get(random));
		this.sprites = sprites;

		// The profile is chosen from the raw dy passed in; the small random boost added to yd
		// below does not affect the choice.
		Profile profile = Profile.fromVerticalSpeed(dy, random);
		this.scale(profile.scale(black));
		this.setSize(0.45F, 0.45F);
		this.lifetime = profile.lifetime();
		this.fadeStartTicks = profile.fadeStartTicks();
		this.fadeStep = profile.fadeStep();
		// yd drops by 0.000003 per tick, about 0.0006 over 200 ticks, so the rise barely slows.
		// Because hasPhysics is false, move does not collide with blocks.
		this.gravity = 0.000003F;
		this.hasPhysics = false;
		this.xd = dx;
		this.yd = dy + random.nextFloat() / 500.0F;
		this.zd = dz;
		this.setAlpha(profile.alpha(black));
		if (black) {
			this.setColor(0.06F, 0.06F, 0.06F);
		} else {
			this.setColor(0.86F, 0.86F, 0.82F);
		}
	}

	public static Particle createWhite(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet sprites, RandomSource random) {
		return new SmokeGeneratorParticle(level, x, y, z, dx, dy, dz, sprites, random, false);
	}

	public static Particle createBlack(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, SpriteSet sprites, RandomSource random) {
		return new SmokeGeneratorParticle(level, x, y, z, dx, dy, dz, sprites, random, true);
	}

	@Override
	public void tick() {
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;
		// Post-increment compares the old age, so the puff is removed on the tick that age reaches
		// lifetime. It is also removed once a fade step leaves alpha at or below zero.
		if (this.age++ >= this.lifetime || this.alpha <= 0.0F) {
			this.remove();
			return;
		}

		// Each horizontal nudge is at most 0.0002. The 0.96 damping below keeps the speed from
		// building up, so the drift wanders without running away.
		this.xd += this.random.nextFloat() / 5000.0F * (this.random.nextBoolean() ? 1.0 : -1.0);
		this.zd += this.random.nextFloat() / 5000.0F * (this.random.nextBoolean() ? 1.0 : -1.0);
		this.yd -= this.gravity;
		this.move(this.xd, this.yd, this.zd);
		this.xd *= 0.96;
		this.zd *= 0.96;
		// Fading stops once alpha falls to 0.01 or below. For example, a white weak puff at 0.62
		// fading by 0.028 stops near 0.004 after 22 steps and lives on until lifetime. A black
		// weak puff at 0.72 overshoots below zero on its 26th step and is removed the next tick.
		if (this.age >= this.fadeStartTicks && this.alpha > 0.01F) {
			this.setAlpha(this.alpha - this.fadeStep);
		}
		this.setSpriteFromAge(this.sprites);
	}

	@Override
	public float getQuadSize(float tickDelta) {
		// Grows quickly to full size during the first part of its life
		float ageProgress = (this.age + tickDelta) / this.lifetime;
		// Size reaches full once age passes 1/24 of the lifetime; with a lifetime of 96 that takes
		// 4 ticks.
		return this.quadSize * Mth.clamp(ageProgress * 24.0F, 0.0F, 1.0F);
	}

	@Override
	protected SingleQuadParticle.Layer getLayer() {
		return SingleQuadParticle.Layer.TRANSLUCENT;
	}

	// Faster rising smoke lives longer, fades later and is larger and more opaque
	private record Profile(int lifetime, int fadeStartTicks, float fadeStep, float scale, float alpha) {
		static Profile fromVerticalSpeed(double dy, RandomSource random) {
			// The thresholds match the speeds in SmokeGeneratorBlockEntity: below 0.07 is the
			// small profile, 0.07 up to 0.09 is medium, and anything faster is large.
			if (dy < 0.07) {
				return new Profile(50 + random.nextInt(20), 18, 0.028F, 3.1F, 0.62F);
			}
			if (dy < 0.09) {
				return new Profile(95 + random.nextInt(35), 50, 0.018F, 3.7F, 0.74F);
			}
			return new Profile(165 + random.nextInt(55), 105, 0.010F, 4.6F, 0.84F);
		}

		float scale(boolean black) {
			return black ? this.scale * 0.95F : this.scale;
		}

		float alpha(boolean black) {
			// Black adds 0.10 opacity, capped at 0.94. Small goes from 0.62 to 0.72, medium from
			// 0.74 to 0.84, and large from 0.84 to exactly the cap.
			return black ? Math.min(0.94F, this.alpha + 0.10F) : this.alpha;
		}
	}
}
