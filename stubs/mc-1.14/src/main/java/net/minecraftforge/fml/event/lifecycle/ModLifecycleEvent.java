// Stand-in for Forge (Minecraft 1.14.4); not the real library.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.*;

public class ModLifecycleEvent extends Event {
}
