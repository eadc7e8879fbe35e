// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.network;

import net.minecraft.util.*;
import net.minecraftforge.fml.network.simple.*;

import java.util.function.Predicate;
import java.util.function.Supplier;

public class NetworkRegistry {
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
												 Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		String version = networkProtocolVersion.get();
		// Forge tests protocol versions when peers connect; this stub throws at once if either
		// predicate rejects the channel's own version.
		if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version)) {
			throw new IllegalStateException("Channel " + name + " refuses its own protocol version " + version);
		}
		return new SimpleChannel(name);
	}
}
