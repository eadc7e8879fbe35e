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
		if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version)) {
			throw new IllegalStateException("Channel " + name + " refuses its own protocol version " + version);
		}
		return new SimpleChannel(name);
	}

	public static class ChannelBuilder {
		private final ResourceLocation name;
		private Supplier<String> version = () -> "1";
		private Predicate<String> client = v -> true, server = v -> true;

		private ChannelBuilder(ResourceLocation name) { this.name = name; }
		public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(name); }
		public ChannelBuilder networkProtocolVersion(Supplier<String> v) { version = v; return this; }
		public ChannelBuilder clientAcceptedVersions(Predicate<String> p) { client = p; return this; }
		public ChannelBuilder serverAcceptedVersions(Predicate<String> p) { server = p; return this; }
		public SimpleChannel simpleChannel() { return newSimpleChannel(name, version, client, server); }
	}
}
