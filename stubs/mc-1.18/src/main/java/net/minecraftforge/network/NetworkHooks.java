// Stand-in for Minecraft Forge 1.18, written for this project; not the real library.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
	/** The client side of opening a menu (the stand-in game sets it: it makes the client's menu and screen). */
	public interface MenuOpener {
		void open(AbstractContainerMenu serverMenu, MenuProvider provider, FriendlyByteBuf data);
	}

	public static MenuOpener clientOpener = (m, p, d) -> { };
	private static int containerCounter;

	/** Makes the server's menu, writes the extra data for the client, and has the client open its own. */
	public static void openGui(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		if (player.f_19853_.f_46443_) return;
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(containerCounter, player.m_150109_(), player);
		if (menu == null) return;
		FriendlyByteBuf data = new FriendlyByteBuf();
		extraData.accept(data);
		player.f_36096_ = menu;
		clientOpener.open(menu, provider, data);
	}
}
