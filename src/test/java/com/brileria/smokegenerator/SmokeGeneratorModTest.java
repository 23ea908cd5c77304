/*
 * JUnit checks that the mod registers its block, block entity, particle and item under the
 * expected ids and lists the item in two creative tabs. They also check that the block is off by
 * default, ticks only on the client, and emits from its centre at a colour and rate set by its
 * state. A final test checks how a particle's launch speed selects its lifetime, size, fade and
 * sprite. The mod is booted once through start, and the helpers reseed the level random to 7
 * before ticking, so counts and lifetimes repeat from run to run.
 */
package com.brileria.smokegenerator;

import static com.brileria.smokegenerator.SmokeGeneratorExample.*;
import static com.brileria.smokegenerator.SmokeGeneratorMod.*;
import static com.brileria.smokegenerator.block.SmokeState.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;

import org.junit.jupiter.api.*;

class SmokeGeneratorModTest {
	@BeforeAll
	static void startMod() throws ReflectiveOperationException {
		start();
	}

	private static List<SingleQuadParticle> tick(ClientLevel level, int ticks) {
		// Every draw from the level random, including the one the level passes to particle
		// providers, starts from seed 7 on each call, which keeps counts and lifetimes stable.
		level.getRandom().setSeed(7);
		for (int i = 0; i < ticks; i++) {
			level.tick();
		}
		return level.particles;
	}

	private static SingleQuadParticle spawn(SimpleParticleType type, double dy, int ticks) {
		ClientLevel level = new ClientLevel();
		// Zero ticks only reseeds, so the particle created next draws from seed 7 and particles
		// spawned with the same speed get the same lifetime.
		tick(level, 0);
		level.addParticle(type, 0.5, 0.0, 0.5, 0.0, dy, 0.0);
		// The reference is kept before ticking because the level drops removed particles from its
		// list; callers can still read removed and the final fields.
		SingleQuadParticle smoke = level.particles.get(0);
		tick(level, ticks);
		return smoke;
	}

	@Test
	void registersEverythingAndFillsBothTabs() {
		List<Item> items = List.of(SMOKE_GENERATOR_ITEM);
		// One list comparison reports every mismatch at once: the block and the block entity are
		// both under smoke_generator, the particle is under visible_black_smoke, the item is the
		// one mapped to the block, that item is alone in each tab, and the generator is the only
		// valid block.
		assertEquals(List.of(id("smoke_generator"), id("smoke_generator"), id("visible_black_smoke"), SMOKE_GENERATOR_ITEM, items, items, Set.of(SMOKE_GENERATOR_BLOCK)),
			List.of(BLOCK.keys.get(SMOKE_GENERATOR_BLOCK), BLOCK_ENTITY_TYPE.keys.get(SMOKE_GENERATOR_BLOCK_ENTITY), PARTICLE_TYPE.keys.get(VISIBLE_BLACK_SMOKE),
				Item.BY_BLOCK.get(SMOKE_GENERATOR_BLOCK), tabItems(CreativeModeTabs.FUNCTIONAL_BLOCKS), tabItems(CreativeModeTabs.REDSTONE_BLOCKS), SMOKE_GENERATOR_BLOCK_ENTITY.validBlocks));
	}

	@Test
	void blockIsOffByDefaultAndEmitsSmokeOfItsColourOnTheClientOnlyFromItsCentreAtItsRate() {
		ClientLevel level = new ClientLevel();
		// A null position is enough because the level only builds the block entity and keeps its
		// ticker.
		level.setBlock(null, SMOKE_GENERATOR_BLOCK.defaultBlockState());
		// The default state emits nothing in 30 ticks, and a plain, server-side Level gets no
		// ticker at all.
		assertTrue(tick(level, 30).isEmpty() && ((EntityBlock) SMOKE_GENERATOR_BLOCK).getTicker(new Level(), null, SMOKE_GENERATOR_BLOCK_ENTITY) == null);
		SingleQuadParticle black = tick(place(BLACK_STRONG), 1).get(0);
		// One tick of BLACK_STRONG at (2, 64, -3) yields a particle at the block centre (x 2.5, z
		// -2.5), 0.07 above y 64 and with red 0.06; WHITE_MEDIUM has produced a particle with red
		// 0.86 within 9 ticks.
		assertEquals(List.of(2.5, 64.07, -2.5, 0.06F, 0.86F), List.of(black.xo, black.yo, black.zo, black.colour[0], tick(place(WHITE_MEDIUM), 9).get(0).colour[0]));
		int weak = tick(place(BLACK_WEAK), 30).size();
		int strong = tick(place(WHITE_STRONG), 30).size();
		// No probed lifetime is under 50 ticks, so after 30 ticks the counts are emissions: 3 to
		// 14 for weak and 31 to 60 for strong, which is more than one and at most two per tick.
		// The black particle rises at 0.09 to 0.11 per tick.
		assertTrue(weak > 2 && weak < 15 && strong > 30 && strong <= 60 && black.yd > 0.0899 && black.yd < 0.11);
	}

	@Test
	void spawnSpeedPicksTheProfileBandThatTheParticleGrowsFadesAndEndsBy() {
		// dy, lifetime min and max, fade start and step, scale, white and black alpha
		double[][] bands = {{0.0699, 50, 69, 18, 0.028, 0.31, 0.62, 0.72}, {0.07, 95, 129, 50, 0.018, 0.37, 0.74, 0.84}, {0.09, 165, 219, 105, 0.01, 0.46, 0.84, 0.94}};
		// The speeds 0.0699 and 0.07 sit on either side of one band edge, and 0.09 probes the top
		// band.
		for (double[] band : bands) {
			// Ticked one short of the fade start, white still has its band's full alpha; e.g. in
			// the first band, alpha is 0.62 at age 17 and 0.592 at age 18.
			SingleQuadParticle white = spawn(VISIBLE_WHITE_SMOKE, band[0], (int) band[3] - 1);
			SingleQuadParticle black = spawn(VISIBLE_BLACK_SMOKE, band[0], 0);
			// Having the same seed and speed, this particle has the same lifetime as white; at
			// exactly that age it is still alive, above y 2, under 0.01 alpha and on sprite
			// minecraft:generic_0, and one tick later it is removed.
			SingleQuadParticle old = spawn(VISIBLE_WHITE_SMOKE, band[0], white.lifetime);
			assertTrue(white.lifetime >= band[1] && white.lifetime <= band[2] && old.y > 2.0 && spawn(VISIBLE_WHITE_SMOKE, band[0], white.lifetime + 1).removed
				&& !old.removed && old.alpha > 0.0F && old.alpha <= 0.01F && old.sprite.equals("minecraft:generic_0"));
			// White's size is the band scale and black's is 5% smaller; black and white start at
			// their band alphas, and alpha drops by the step at the fade start. The partial tick
			// makes age plus partial equal lifetime/48 (e.g. 2 for a 96-tick life), where the size
			// is half the scale.
			assertArrayEquals(new double[] {band[5], band[5] * 0.95, band[7], band[6], band[6] - band[4], band[5] / 2}, new double[] {white.quadSize, black.quadSize,
				black.alpha, white.alpha, spawn(VISIBLE_WHITE_SMOKE, band[0], (int) band[3]).alpha, white.getQuadSize(white.lifetime / 48.0F - white.age)}, 1e-6);
		}
		// At 0.05, a black particle is removed within 44 ticks, sooner than the 50-tick minimum
		// that the 0.0699 probe shows for white smoke.
		assertTrue(spawn(VISIBLE_BLACK_SMOKE, 0.05, 44).removed);
	}
}
