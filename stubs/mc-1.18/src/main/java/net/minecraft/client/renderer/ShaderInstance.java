// Stand-in for Minecraft 1.18 client (ShaderInstance); not the real library.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
