// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.network.datasync;

import net.minecraft.network.*;

public interface IDataSerializer<T> {
	void func_187160_a(PacketBuffer buf, T value);
	T func_187159_a(PacketBuffer buf);
}
