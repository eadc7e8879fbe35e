// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.event;

import net.minecraft.world.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;

public class TickEvent extends Event {
	public enum Type { WORLD, PLAYER, CLIENT, SERVER, RENDER }
	public enum Phase { START, END }

	public final Type type;
	public final LogicalSide side;
	public final Phase phase;

	public TickEvent(Type type, LogicalSide side, Phase phase) { this.type = type; this.side = side; this.phase = phase; }

	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase) { super(Type.SERVER, LogicalSide.SERVER, phase); }
	}

	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(Phase phase) { super(Type.CLIENT, LogicalSide.CLIENT, phase); }
	}

	public static class WorldTickEvent extends TickEvent {
		public final World world;
		public WorldTickEvent(LogicalSide side, Phase phase, World world) { super(Type.WORLD, side, phase); this.world = world; }
	}
}
