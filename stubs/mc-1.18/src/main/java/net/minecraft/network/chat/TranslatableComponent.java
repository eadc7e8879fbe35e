// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.network.chat;

import standin.*;

public class TranslatableComponent implements Component {
	private final String key;
	private final Object[] args;

	public TranslatableComponent(String key, Object... args) { this.key = key; this.args = args; }

	@Override public String getString() { return Lang.get(key, args); }
	@Override public String toString() { return getString(); }
}
