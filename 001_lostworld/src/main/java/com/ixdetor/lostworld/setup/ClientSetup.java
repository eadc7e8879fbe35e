/*
 * Links the miniant menu type to its screen during client setup. When a MINIANT_CONTAINER menu
 * opens on the client, a MiniantContainerScreen is built from the container, the player inventory
 * and the title.
 */
package com.ixdetor.lostworld.setup;

import com.ixdetor.lostworld.containers.MiniantContainer;
import com.ixdetor.lostworld.guis.MiniantContainerScreen;
import com.ixdetor.lostworld.init.ModContainers;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientSetup {
  public static void setup(final FMLClientSetupEvent event) {
    // enqueueWork defers this registration to the main thread instead of running it on the
    // mod-loading thread that fires the event.
    event.enqueueWork(() -> {
      MenuScreens.m_96206_(
          ModContainers.MINIANT_CONTAINER.get(),
          (MiniantContainer container, Inventory inventory, Component component) -> new MiniantContainerScreen(container, inventory, component));
    });
  }
}
