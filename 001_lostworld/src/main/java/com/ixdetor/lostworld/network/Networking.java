package com.ixdetor.lostworld.network;

import com.ixdetor.lostworld.network.messages.MessageMiniAnt;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's network channel. Both sides must accept the protocol version, so a client and a
 * server of different versions refuse each other.
 */
public class Networking {

    private static final String PROTOCOL_VERSION = "1.0";

    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("lostworld", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    private static int id = 0;

    /**
     * Ids are handed out in call order, so both sides must register the messages in the same
     * order.
     */
    private static int nextID() {
        return id++;
    }

    public static void init() {
        // The screen sends this one from the client; the server applies it to the miniant.
        INSTANCE.registerMessage(nextID(), MessageMiniAnt.class,
                MessageMiniAnt::encode,
                MessageMiniAnt::decode,
                MessageMiniAnt::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }
}
