/*
 * Runnable demo that boots the mod by instantiating every main and then every client entry point
 * listed in fabric.mod.json, then prints the registered ids and the contents of two creative tabs.
 * It then places a generator in a fresh client level with the SmokeState named by args[0], ticks
 * it args[1] times while printing the particle count, and finally dumps each surviving particle's
 * height, age, alpha, size, colour and sprite. start is also called by the tests, and its flag
 * makes sure the initializers run once per JVM.
 */
package com.brileria.smokegenerator;

import static net.minecraft.core.registries.BuiltInRegistries.*;

import com.brileria.smokegenerator.block.*;
import com.google.gson.*;

import java.io.InputStreamReader;
import java.util.List;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.CreativeModeTabs;

public class SmokeGeneratorExample {
	/**
	 * Shared by main and the tests, so a second start call returns at once instead of running
	 * every initializer and registration again.
	 */
	private static boolean started;

	public static void start() throws ReflectiveOperationException {
		if (started) {
			return;
		}
		started = true;
		// The descriptor is read from the classpath root, and its main entry points are run before
		// its client ones, each through a public no-argument constructor.
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(SmokeGeneratorExample.class.getResourceAsStream("/fabric.mod.json")))
			.getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	public static FabricCreativeModeTabOutput tabItems(String tab) {
		FabricCreativeModeTabOutput output = new FabricCreativeModeTabOutput();
		// Replays every listener registered for the tab into a fresh output, so the result lists
		// the items the mod added there, in registration order.
		CreativeModeTabEvents.modifyOutputEvent(tab).forEach(listener -> listener.accept(output));
		return output;
	}

	public static ClientLevel place(SmokeState state) {
		ClientLevel level = new ClientLevel();
		level.setBlock(new BlockPos(2, 64, -3), SmokeGeneratorMod.SMOKE_GENERATOR_BLOCK.defaultBlockState().setValue(SmokeGeneratorBlock.SMOKE_STATE, state));
		return level;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		start();
		System.out.println(List.of(BLOCK.keys.values(), ITEM.keys.values(), BLOCK_ENTITY_TYPE.keys.values(), PARTICLE_TYPE.keys.values()));
		for (String tab : List.of(CreativeModeTabs.FUNCTIONAL_BLOCKS, CreativeModeTabs.REDSTONE_BLOCKS)) {
			System.out.println(tab + ": " + tabItems(tab).stream().map(ITEM.keys::get).toList());
		}
		// args[0] may be given in any case, e.g. black_strong becomes BLACK_STRONG; a missing
		// argument or an unknown name throws before any tick runs.
		ClientLevel level = place(SmokeState.valueOf(args[0].toUpperCase()));
		for (int tick = 1; tick <= Integer.parseInt(args[1]); tick++) {
			level.tick();
			System.out.println("tick " + tick + ": " + level.particles.size() + " particles");
		}
		for (SingleQuadParticle smoke : level.particles) {
			// Height is measured from y 64, the level of the block placed at (2, 64, -3), and size
			// is read at a partial tick of 0.
			System.out.printf("height %.2f, age %d/%d, alpha %.2f, size %.3f, colour %.2f, %s%n",
				smoke.y - 64, smoke.age, smoke.lifetime, smoke.alpha, smoke.getQuadSize(0.0F), smoke.colour[0], smoke.sprite);
		}
	}
}
