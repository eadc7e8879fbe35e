// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;

/** Fired on the mod bus when a config file has been loaded (Loading) or changed (Reloading). */
public class ModConfigEvent extends Event {
	ModConfigEvent(ModConfig config) { }

	public static class Loading extends ModConfigEvent {
		public Loading(ModConfig c) { super(c); }
	}

	public static class Reloading extends ModConfigEvent {
		public Reloading(ModConfig c) { super(c); }
	}
}
