// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.*;

public class Button extends Widget {
	protected final IPressable onPress;

	public Button(int x, int y, int width, int height, String text, IPressable onPress) {
		super(x, y, width, height, text);
		this.onPress = onPress;
	}

	public void onPress() { onPress.onPress(this); }

	@Override
	public void onClick(double mouseX, double mouseY) { onPress(); }

	public interface IPressable {
		void onPress(Button button);
	}
}
