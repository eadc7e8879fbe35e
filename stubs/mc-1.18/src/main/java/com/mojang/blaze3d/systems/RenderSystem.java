// Stand-in for Minecraft 1.18 blaze3d (RenderSystem); not the real library. Nothing is drawn: it
// keeps the state set through it, and a log of what the screens would draw.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public class RenderSystem {
	private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	private static final List<String> drawn = new ArrayList<>();

	/** setShader */
	public static void m_157427_(Supplier<ShaderInstance> shader) {
		shader.get();
	}

	/** setShaderColor */
	public static void m_157429_(float r, float g, float b, float a) {
	}

	/** setShaderTexture */
	public static void m_157456_(int slot, ResourceLocation texture) {
		shaderTextures[slot] = texture;
	}

	/** getShaderTexture */
	public static ResourceLocation m_157203_(int slot) {
		return shaderTextures[slot];
	}

	/** blendFunc */
	public static void m_69408_(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst) {
	}

	/** defaultBlendFunc */
	public static void m_69453_() {
	}

	/** enableBlend */
	public static void m_69478_() {
	}

	/** enableDepthTest */
	public static void m_69482_() {
	}

	/** Notes one thing a screen would draw (an image or a line of text). */
	public static void record(String what) {
		drawn.add(what);
	}

	/** What was recorded since the last call; clears the log. */
	public static List<String> takeRecorded() {
		List<String> out = new ArrayList<>(drawn);
		drawn.clear();
		return out;
	}
}
