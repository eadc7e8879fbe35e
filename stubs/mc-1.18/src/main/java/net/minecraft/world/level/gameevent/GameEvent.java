// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.level.gameevent;

public class GameEvent {
	public static final GameEvent f_157771_ = new GameEvent("mob_interact");
	public static final GameEvent f_157776_ = new GameEvent("prime_fuse");
	public static final GameEvent f_157794_ = new GameEvent("block_destroy");
	public static final GameEvent f_157806_ = new GameEvent("eat");
	private final String name;

	public GameEvent(String name) { this.name = name; }

	@Override public String toString() { return name; }
}
