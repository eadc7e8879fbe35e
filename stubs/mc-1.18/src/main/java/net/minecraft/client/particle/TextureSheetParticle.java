// Stand-in for Minecraft 1.18 client (TextureSheetParticle); not the real library.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.*;

public abstract class TextureSheetParticle extends SingleQuadParticle {
	/** sprite */
	protected ResourceLocation f_108321_;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
	}

	/** pickSprite */
	protected void m_108339_(SpriteSet sprites) {
		f_108321_ = sprites.m_7102_(f_107223_);
	}

	@Override
	public String toString() {
		// Adds the sprite name; the game's class adds nothing here.
		return super.toString() + " sprite " + f_108321_;
	}
}
