// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.*;

public abstract class Widget implements IGuiEventListener {
	public int x, y;
	protected int width, height;
	private String message;
	public boolean active = true, visible = true;
	protected boolean isHovered;

	public Widget(int x, int y, int width, int height, String message) {
		this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
	}

	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }

	public void render(int mouseX, int mouseY, float partialTicks) {
		// Draws nothing, and an inactive widget never counts as hovered, where the game sets hover
		// from the bounds alone.
		if (visible) isHovered = clicked(mouseX, mouseY);
	}

	protected boolean clicked(double mouseX, double mouseY) {
		return active && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public void onClick(double mouseX, double mouseY) { }

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (button != 0 || !clicked(mouseX, mouseY)) return false;
		onClick(mouseX, mouseY);
		return true;
	}
}
