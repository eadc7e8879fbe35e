// Stand-in for Minecraft 1.18 client (EditBox); not the real library. A one-line text field with a
// cursor; it takes keys and characters only while focused (a click on it focuses it).
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.narration.*;
import net.minecraft.network.chat.*;

public class EditBox extends AbstractWidget implements Widget {
	private String value = "";
	private final int maxLength = 32;
	private int cursor;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	/** tick: only the cursor's blink, which nothing here shows. */
	public void m_94120_() {
	}

	/** setValue: cut to the maximum length; the cursor goes to the end. */
	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		cursor = value.length();
	}

	/** getValue */
	public String m_94155_() {
		return value;
	}

	private boolean canConsumeInput() {
		return f_93624_ && m_93696_();
	}

	private void insert(String text) {
		String next = value.substring(0, cursor) + text + value.substring(cursor);
		if (next.length() <= maxLength) {
			value = next;
			cursor += text.length();
		}
	}

	/** charTyped: any printable character but the section sign. */
	@Override
	public boolean m_5534_(char c, int modifiers) {
		if (!canConsumeInput() || c < ' ' || c == 127 || c == '\u00a7')
			return false;
		insert(String.valueOf(c));
		return true;
	}

	/** keyPressed: Backspace, Delete, arrows, Home and End; anything else is left to the screen. */
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (!canConsumeInput())
			return false;
		switch (keyCode) {
			case 259 -> {
				if (cursor > 0) {
					value = value.substring(0, cursor - 1) + value.substring(cursor);
					cursor--;
				}
			}
			case 261 -> {
				if (cursor < value.length())
					value = value.substring(0, cursor) + value.substring(cursor + 1);
			}
			case 262 -> cursor = Math.min(cursor + 1, value.length());
			case 263 -> cursor = Math.max(cursor - 1, 0);
			case 268 -> cursor = 0;
			case 269 -> cursor = value.length();
			default -> {
				return false;
			}
		}
		return true;
	}

	/** mouseClicked: a click inside focuses the box, one outside takes the focus away. */
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (!f_93624_)
			return false;
		boolean inside = mouseX >= f_93620_ && mouseX < f_93620_ + f_93618_ && mouseY >= f_93621_ && mouseY < f_93621_ + f_93619_;
		m_93692_(inside);
		return inside && button == 0;
	}

	@Override
	public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		RenderSystem.record("field \"" + value + "\"" + (m_93696_() ? " focused" : "") + " at " + f_93620_ + "," + f_93621_);
	}

	@Override
	public void m_142291_(NarrationElementOutput output) {
		output.m_169146_(NarratedElementType.TITLE, m_6035_());
	}
}
