// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCancelable() { return false; }
	public boolean isCanceled() { return canceled; }
}
