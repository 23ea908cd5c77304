// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.*;
import java.util.function.Function;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleProviderRegistry {
	private static final ParticleProviderRegistry INSTANCE = new ParticleProviderRegistry();
	public final Map<SimpleParticleType, ParticleProvider> providers = new HashMap<>();

	public static ParticleProviderRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * This stub builds the provider at once from the particle JSON, whereas Fabric defers that
	 * until the client loads particle sprites.
	 */
	public void register(SimpleParticleType type, Function<SpriteSet, ParticleProvider> pending) {
		String id = BuiltInRegistries.PARTICLE_TYPE.keys.get(type).toString();
		InputStreamReader json = new InputStreamReader(this.getClass().getResourceAsStream("/assets/" + id.replace(":", "/particles/") + ".json"));
		SpriteSet sprites = new SpriteSet(JsonParser.parseReader(json).getAsJsonObject().getAsJsonArray("textures").asList().stream().map(name -> name.getAsString()).toList());
		this.providers.put(type, pending.apply(sprites));
	}
}
