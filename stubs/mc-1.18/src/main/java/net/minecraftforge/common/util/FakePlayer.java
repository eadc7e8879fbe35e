// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.common.util;

import com.mojang.authlib.*;
import net.minecraft.server.level.*;

/** A server player that is never in the world, for code that needs "a player" on the server. */
public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile profile) { super(level.getServer(), level, profile); }
}
