// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.common;

public final class ToolAction {
	private final String name;

	private ToolAction(String name) { this.name = name; }

	public static ToolAction get(String name) { return new ToolAction(name); }

	@Override public boolean equals(Object o) { return o instanceof ToolAction t && t.name.equals(name); }
	@Override public int hashCode() { return name.hashCode(); }
	@Override public String toString() { return name; }
}
