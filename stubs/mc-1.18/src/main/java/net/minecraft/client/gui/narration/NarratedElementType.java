// Stand-in for Minecraft 1.18 client (NarratedElementType); not the real library.
package net.minecraft.client.gui.narration;

public enum NarratedElementType { TITLE, POSITION, HINT, USAGE }
