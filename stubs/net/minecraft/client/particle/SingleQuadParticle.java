// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class SingleQuadParticle extends Particle {
	public double x, y, z, xo, yo, zo, xd, yd, zd;
	public int age, lifetime;
	/**
	 * quadSize starts at a fixed 0.1 here, whereas Minecraft randomizes it between 0.1 and 0.2.
	 */
	public float gravity, alpha = 1.0F, quadSize = 0.1F;
	public float[] colour;
	public boolean hasPhysics;
	public String sprite;
	protected final RandomSource random = new RandomSource();

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z, String sprite) {
		this.xo = this.x = x;
		this.yo = this.y = y;
		this.zo = this.z = z;
		this.sprite = sprite;
	}

	public void scale(float scale) {
		this.quadSize *= scale;
	}

	public void setSize(float width, float height) {
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public void setColor(float red, float green, float blue) {
		this.colour = new float[] {red, green, blue};
	}

	/**
	 * There is no collision here, unlike Minecraft when hasPhysics is set.
	 */
	public void move(double dx, double dy, double dz) {
		this.x += dx;
		this.y += dy;
		this.z += dz;
	}

	public float getQuadSize(float tickDelta) {
		return this.quadSize;
	}

	public void setSpriteFromAge(SpriteSet sprites) {
		this.sprite = sprites.get(this.age, this.lifetime);
	}

	protected abstract Layer getLayer();

	public enum Layer {
		TRANSLUCENT
	}
}
