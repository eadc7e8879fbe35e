// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level;

import net.minecraft.world.item.*;

public interface ItemLike {
	Item m_5456_();
}
