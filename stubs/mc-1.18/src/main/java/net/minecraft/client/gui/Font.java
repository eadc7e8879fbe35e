// Stand-in for Minecraft 1.18 client (Font); not the real library. Every glyph is 6 pixels wide;
// drawn text is recorded in RenderSystem's log.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.vertex.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.*;
import net.minecraft.util.*;

public class Font {
	/** lineHeight */
	public final int f_92712_ = 9;

	/** draw: returns the x after the text. */
	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		String s = text.getString();
		RenderSystem.record("text \"" + s + "\" at " + (int) x + "," + (int) y);
		return (int) x + s.length() * 6;
	}

	/** split: word-wraps to lines no wider than maxWidth. */
	public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		StringBuilder line = new StringBuilder();
		for (String word : text.getString().split(" ")) {
			if (line.length() > 0 && (line.length() + 1 + word.length()) * 6 > maxWidth) {
				lines.add(FormattedCharSequence.of(line.toString()));
				line.setLength(0);
			}
			line.append(line.length() > 0 ? " " : "").append(word);
		}
		lines.add(FormattedCharSequence.of(line.toString()));
		return lines;
	}
}
