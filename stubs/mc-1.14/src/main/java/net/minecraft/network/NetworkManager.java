// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.network;

/** One end of the connection; the stand-in game has one client and its integrated server. */
public class NetworkManager {
}
