// Stand-in for blaze3d (Minecraft 1.14.4); not the real library.
package com.mojang.blaze3d.platform;

import standin.*;

/** Records the matrix and colour calls of a render pass; nothing is drawn. */
public class GlStateManager {
	private static String f(float v) { return String.valueOf(Math.round(v * 1000) / 1000.0F); }

	public static void pushMatrix() { }
	public static void popMatrix() { }
	public static void rotatef(float angle, float x, float y, float z) { RenderLog.add("rotate " + f(angle) + " about (" + f(x) + ", " + f(y) + ", " + f(z) + ")"); }
	public static void scalef(float x, float y, float z) { RenderLog.add("scale (" + f(x) + ", " + f(y) + ", " + f(z) + ")"); }
	public static void translatef(float x, float y, float z) { RenderLog.add("translate (" + f(x) + ", " + f(y) + ", " + f(z) + ")"); }
	public static void enableRescaleNormal() { }
}
