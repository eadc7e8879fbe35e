// Stand-in for Minecraft 1.18 client (NarratableEntry); not the real library.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
	/** updateNarration */
	void m_142291_(NarrationElementOutput output);
}
