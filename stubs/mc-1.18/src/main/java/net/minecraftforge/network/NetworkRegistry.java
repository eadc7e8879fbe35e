// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public class NetworkRegistry {
	/** A channel; both sides must accept the version, or the connection is refused (here: an exception). */
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
		String v = version.get();
		if (!clientAccepted.test(v) || !serverAccepted.test(v))
			throw new IllegalStateException("Channel " + name + " refuses its own protocol version " + v);
		return new SimpleChannel(name);
	}
}
