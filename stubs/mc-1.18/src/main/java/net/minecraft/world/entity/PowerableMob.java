// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity;

public interface PowerableMob {
	boolean m_7090_();
}
