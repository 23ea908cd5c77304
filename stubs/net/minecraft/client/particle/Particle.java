// Stand-in for Minecraft.
package net.minecraft.client.particle;

public abstract class Particle {
	public boolean removed;

	public abstract void tick();

	public void remove() {
		this.removed = true;
	}
}
