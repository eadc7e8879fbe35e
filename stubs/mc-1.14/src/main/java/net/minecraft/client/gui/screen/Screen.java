// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.gui.screen;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.widget.*;
import net.minecraft.util.text.*;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen implements IGuiEventListener {
	protected final ITextComponent title;
	protected final List<Widget> buttons = new ArrayList<>();
	protected final List<IGuiEventListener> children = new ArrayList<>();
	protected Minecraft minecraft;
	public int width, height;
	private IGuiEventListener focused;

	protected Screen(ITextComponent title) { this.title = title; }

	public ITextComponent getTitle() { return title; }
	public List<Widget> getButtons() { return buttons; }

	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		buttons.clear();
		children.clear();
		focused = null;
		init();
	}

	protected void init() { }

	protected <T extends Widget> T addButton(T button) {
		buttons.add(button);
		children.add(button);
		return button;
	}

	public void render(int mouseX, int mouseY, float partialTicks) {
		for (Widget w : new ArrayList<>(buttons)) w.render(mouseX, mouseY, partialTicks);
	}

	public void tick() { }
	public boolean isPauseScreen() { return true; }
	public boolean shouldCloseOnEsc() { return true; }
	public void removed() { }
	public void onClose() { minecraft.func_147108_a(null); }
	public void setFocused(IGuiEventListener listener) { focused = listener; }

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (IGuiEventListener child : new ArrayList<>(children)) {
			if (child.mouseClicked(mouseX, mouseY, button)) {
				focused = child;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// Tab (258) moves no focus here, unlike the game, where it cycles focus through the
		// children.
		if (keyCode == 256 && shouldCloseOnEsc()) {
			onClose();
			return true;
		}
		return focused != null && focused.keyPressed(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean charTyped(char c, int modifiers) { return focused != null && focused.charTyped(c, modifiers); }
}
