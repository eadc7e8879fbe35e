// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

/**
 * A message channel. Sending encodes the message (index byte first) into a buffer; the other side reads
 * the index, decodes a new message from the bytes and runs its handler with a context, then the work
 * the handler queued.
 */
public class SimpleChannel {
	private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
							  BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) { }

	/** Where packets go: the stand-in game puts the server player here for messages to the server. */
	public static Supplier<ServerPlayer> serverPlayer = () -> null;
	/** Reports each delivered packet (the stand-in game prints it). */
	public static java.util.function.Consumer<String> log = s -> { };

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> byType = new HashMap<>();
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) { this.name = name; }

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
									BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		registerMessage(index, type, encoder, decoder, handler, Optional.empty());
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
									BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
		if (byIndex.containsKey(index)) throw new IllegalArgumentException("Duplicate message index " + index + " on " + name);
		Message<M> m = new Message<>(index, type, encoder, decoder, handler, direction);
		byType.put(type, m);
		byIndex.put(index, m);
	}

	public <M> void sendToServer(M msg) { deliver(msg, NetworkDirection.PLAY_TO_SERVER, serverPlayer.get()); }

	@SuppressWarnings("unchecked")
	private <M> void deliver(M msg, NetworkDirection dir, ServerPlayer sender) {
		Message<M> m = (Message<M>) byType.get(msg.getClass());
		if (m == null) throw new IllegalArgumentException("Message " + msg.getClass().getName() + " is not registered on " + name);
		if (m.direction.isPresent() && m.direction.get() != dir) throw new IllegalStateException(msg.getClass().getSimpleName() + " may not be sent " + dir);
		FriendlyByteBuf out = new FriendlyByteBuf();
		out.writeByte(m.index);
		m.encoder.accept(msg, out);
		FriendlyByteBuf in = new FriendlyByteBuf(out);
		Message<Object> r = (Message<Object>) byIndex.get((int) in.readByte());
		Object decoded = r.decoder.apply(in);
		NetworkEvent.Context ctx = new NetworkEvent.Context(dir, sender);
		log.accept("packet " + name + " #" + r.index + " " + r.type.getSimpleName() + " (" + out.writerIndex() + " bytes) " + dir);
		r.handler.accept(decoded, () -> ctx);
		ctx.runEnqueuedWork();
	}
}
