// Stand-in for Minecraft.
package net.minecraft.client.particle;

import java.util.List;
import net.minecraft.util.RandomSource;

public record SpriteSet(List<String> sprites) {
	public String get(int age, int lifetime) {
		return this.sprites.get(age * (this.sprites.size() - 1) / lifetime);
	}

	public String get(RandomSource random) {
		return this.sprites.get(random.nextInt(this.sprites.size()));
	}
}
