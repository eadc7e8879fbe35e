// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.util;

import net.minecraft.item.*;

public interface IItemProvider {
	Item func_199767_j();
}
