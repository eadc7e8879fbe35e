// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client;

import net.minecraft.client.entity.player.*;
import net.minecraft.client.gui.screen.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.world.*;

/** The client: its world, its player and the open screen. */
public class Minecraft {
	private static Minecraft instance;

	public ClientWorld field_71441_e;
	public ClientPlayerEntity field_71439_g;
	public Screen field_71462_r;
	private final TextureManager textureManager = new TextureManager();
	/**
	 * Fixed here; the game passes the window's current scaled size.
	 */
	public final int scaledWidth = 427, scaledHeight = 240;

	public Minecraft() { instance = this; }

	public static Minecraft func_71410_x() { return instance; }

	public void func_147108_a(Screen screen) {
		if (field_71462_r != null) field_71462_r.removed();
		field_71462_r = screen;
		if (screen != null) screen.init(this, scaledWidth, scaledHeight);
	}

	public TextureManager func_110434_K() { return textureManager; }
}
