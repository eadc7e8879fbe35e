// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.network.simple;

import net.minecraft.entity.player.*;
import net.minecraft.network.*;
import net.minecraft.util.*;
import net.minecraftforge.fml.network.*;
import standin.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/** Encodes each message (index byte and payload) to a buffer, and on the other side decodes and handles it. */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> byClass = new HashMap<>();
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) { this.name = name; }

	private static final class Message<M> {
		final int index;
		final Class<M> type;
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;
		final NetworkDirection direction;

		Message(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
				BiConsumer<M, Supplier<NetworkEvent.Context>> consumer, NetworkDirection direction) {
			this.index = index; this.type = type; this.encoder = encoder; this.decoder = decoder; this.consumer = consumer; this.direction = direction;
		}
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
									BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
		registerMessage(index, type, encoder, decoder, consumer, Optional.empty());
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
									BiConsumer<M, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) {
		if (byIndex.containsKey(index)) throw new IllegalArgumentException("Duplicate message index " + index + " on channel " + name);
		Message<M> m = new Message<>(index, type, encoder, decoder, consumer, direction.orElse(null));
		byClass.put(type, m);
		byIndex.put(index, m);
	}

	public <M> void sendToServer(M message) { send(message, NetworkDirection.PLAY_TO_SERVER); }
	/**
	 * The manager is ignored: no connection is used, and the message is handled within this call.
	 */
	public <M> void sendTo(M message, NetworkManager manager, NetworkDirection direction) { send(message, direction); }

	@SuppressWarnings("unchecked")
	private <M> void send(M message, NetworkDirection direction) {
		Message<M> m = (Message<M>) byClass.get(message.getClass());
		if (m == null) throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		PacketBuffer buf = new PacketBuffer();
		buf.writeByte(m.index);
		m.encoder.accept(message, buf);
		// Delivery is synchronous and in-process, on the sender's thread, unlike Forge, where the
		// receiving side decodes the message later.
		receive(buf, direction);
	}

	@SuppressWarnings("unchecked")
	private void receive(PacketBuffer buf, NetworkDirection direction) {
		Message<Object> m = (Message<Object>) byIndex.get(buf.readByte() & 0xFF);
		String what = m.type.getSimpleName() + " to " + direction.getReceptionSide();
		if (m.direction != null && m.direction != direction) {
			Net.log(what + ": dropped, registered for " + m.direction);
			return;
		}
		Object decoded = m.decoder.apply(buf);
		List<Runnable> work = new ArrayList<>();
		ServerPlayerEntity sender = direction.getReceptionSide().isServer() ? Net.serverPlayer : null;
		NetworkEvent.Context ctx = new NetworkEvent.Context(direction, sender, work);
		m.consumer.accept(decoded, () -> ctx);
		// Queued work runs right here on this thread after the handler, not scheduled on the
		// receiving side's main thread as in Forge.
		work.forEach(Runnable::run);
		Net.log(what + (ctx.getPacketHandled() ? ": handled" : ": not marked handled"));
	}
}
