// Stand-in for Minecraft 1.18 client (NarrationElementOutput); not the real library.
package net.minecraft.client.gui.narration;

import net.minecraft.network.chat.*;

public interface NarrationElementOutput {
	/** add */
	void m_169146_(NarratedElementType type, Component text);
}
