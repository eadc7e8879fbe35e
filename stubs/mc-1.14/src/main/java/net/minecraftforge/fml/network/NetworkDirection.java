// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.network;

import net.minecraftforge.fml.*;

public enum NetworkDirection {
	PLAY_TO_SERVER(LogicalSide.SERVER), PLAY_TO_CLIENT(LogicalSide.CLIENT), LOGIN_TO_SERVER(LogicalSide.SERVER), LOGIN_TO_CLIENT(LogicalSide.CLIENT);

	private final LogicalSide reception;
	NetworkDirection(LogicalSide reception) { this.reception = reception; }

	public LogicalSide getReceptionSide() { return reception; }
}
