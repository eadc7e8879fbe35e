// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75102_a;
	public boolean field_75098_d;
}
