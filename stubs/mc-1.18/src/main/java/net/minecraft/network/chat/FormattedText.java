// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.network.chat;

public interface FormattedText {
	/** The text as shown (translations resolved). */
	String getString();
}
