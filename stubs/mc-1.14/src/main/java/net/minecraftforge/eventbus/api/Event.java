// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;
	private Result result = Result.DEFAULT;

	public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
	public boolean isCanceled() { return canceled; }

	public Result getResult() { return result; }

	public enum Result { DENY, DEFAULT, ALLOW }
}
