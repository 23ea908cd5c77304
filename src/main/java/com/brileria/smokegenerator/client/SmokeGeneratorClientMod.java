/*
 * Links each registered smoke particle type to a provider that builds a SmokeGeneratorParticle
 * with the sprite set the game supplies. The white type maps to createWhite and the black type to
 * createBlack.
 */
package com.brileria.smokegenerator.client;

import com.brileria.smokegenerator.SmokeGeneratorMod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;

public class SmokeGeneratorClientMod implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ParticleProviderRegistry.getInstance().register(
			SmokeGeneratorMod.VISIBLE_WHITE_SMOKE,
			spriteSet -> (type, level, x, y, z, dx, dy, dz, random) -> SmokeGeneratorParticle.createWhite(level, x, y, z, dx, dy, dz, spriteSet, random)
		);
		ParticleProviderRegistry.getInstance().register(
			SmokeGeneratorMod.VISIBLE_BLACK_SMOKE,
			spriteSet -> (type, level, x, y, z, dx, dy, dz, random) -> SmokeGeneratorParticle.createBlack(level, x, y, z, dx, dy, dz, spriteSet, random)
		);
	}
}
