// Stand-in for Forge 1.18 client events; not the real library. Posted on the mod bus when the
// particle providers are to be registered with Minecraft's particle engine.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.*;

public class ParticleFactoryRegisterEvent extends Event {
}
