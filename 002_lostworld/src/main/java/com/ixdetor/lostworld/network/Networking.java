package com.ixdetor.lostworld.network;

import com.ixdetor.lostworld.network.messages.messageDecoyScreen;
import com.ixdetor.lostworld.network.messages.messageDecoyYaw;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's network channel, lostworld:main. Client and server must both run protocol "1".
 */
public class Networking {

	/**
	 * Null until registerMessages has run.
	 */
	public static SimpleChannel INSTANCE;

	public static void registerMessages() {
		int id = 0;
		INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("lostworld", "main"), () -> "1", "1"::equals, "1"::equals);

		// Client to server: the decoy screen's buttons.
		INSTANCE.registerMessage(id++, messageDecoyScreen.class, messageDecoyScreen::encode, messageDecoyScreen::decode, messageDecoyScreen::handle);
		// Server to client: the yaw a hit decoy sways away from.
		INSTANCE.registerMessage(id++, messageDecoyYaw.class, messageDecoyYaw::encode, messageDecoyYaw::decode, messageDecoyYaw::handle);
	}
}
