// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.network;

import net.minecraftforge.fml.*;

/** One end of the connection; the stand-in game has one client and its integrated server. */
public class NetworkManager {
	private final LogicalSide side;
	public NetworkManager(LogicalSide side) { this.side = side; }
	public LogicalSide getSide() { return side; }
}
