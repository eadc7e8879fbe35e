// Stand-in for Minecraft 1.18 client (SpriteSet); not the real library. A sprite is the name of
// its texture.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.resources.*;

public interface SpriteSet {
	/** get(random) */
	ResourceLocation m_7102_(Random random);
}
