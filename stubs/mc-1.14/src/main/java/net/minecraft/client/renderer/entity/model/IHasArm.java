// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.util.*;

public interface IHasArm {
	void func_187073_a(float scale, HandSide side);
}
