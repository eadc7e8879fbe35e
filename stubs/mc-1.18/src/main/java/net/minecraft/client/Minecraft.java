// Stand-in for Minecraft 1.18 client (Minecraft); not the real library. The one client: its level,
// player, open screen, font and particle engine.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** The window's size in GUI pixels. */
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	/** particleEngine */
	public final ParticleEngine f_91061_ = new ParticleEngine();
	/** font */
	public final Font f_91062_ = new Font();
	/** level */
	public ClientLevel f_91073_;
	/** player (the game's client-side player) */
	public Player f_91074_;
	/** screen */
	public Screen f_91080_;

	/** getInstance */
	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** setScreen: the old screen is told it is removed, the new one is sized and initialised. */
	public void m_91152_(Screen screen) {
		if (f_91080_ != null && f_91080_ != screen)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, GUI_WIDTH, GUI_HEIGHT);
	}
}
