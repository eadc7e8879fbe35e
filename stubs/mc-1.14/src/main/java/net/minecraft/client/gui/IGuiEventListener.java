// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.gui;

public interface IGuiEventListener {
	default boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
	default boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
	default boolean charTyped(char c, int modifiers) { return false; }
}
