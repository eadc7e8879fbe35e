// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.util;

/** A line of text ready to draw; the stand-in keeps it as the plain string. */
public interface FormattedCharSequence {
	String getString();

	static FormattedCharSequence of(String text) { return () -> text; }
}
