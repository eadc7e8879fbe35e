// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.network.chat;

public class TextComponent implements Component {
	public static final Component f_131282_ = new TextComponent("");
	private final String text;

	public TextComponent(String text) { this.text = text; }

	@Override public String getString() { return text; }
	@Override public String toString() { return text; }
}
