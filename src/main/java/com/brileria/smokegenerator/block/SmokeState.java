/*
 * Lists the smoke modes as block state values: OFF plus weak, medium and strong for white and for
 * black, each serialized by its lowercase name.
 */
package com.brileria.smokegenerator.block;

import net.minecraft.util.StringRepresentable;

public enum SmokeState implements StringRepresentable {
	OFF("off"),
	WHITE_WEAK("white_weak"),
	WHITE_MEDIUM("white_medium"),
	WHITE_STRONG("white_strong"),
	BLACK_WEAK("black_weak"),
	BLACK_MEDIUM("black_medium"),
	BLACK_STRONG("black_strong");

	private final String name;

	SmokeState(final String name) {
		this.name = name;
	}

	@Override
	public String getSerializedName() {
		return this.name;
	}
}
