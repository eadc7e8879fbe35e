// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;

/**
 * The client's copy of the world: entities here are twins of the server's, updated after each server
 * tick. Particles added here are recorded and handed to {@link #particleListener}.
 */
public class ClientLevel extends Level {
	public record ParticleSpawn(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { }

	public final List<ParticleSpawn> particles = new ArrayList<>();
	public Consumer<ParticleSpawn> particleListener = p -> { };

	public ClientLevel(long seed) { super(true, seed); }

	@Override public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		ParticleSpawn p = new ParticleSpawn(particle, x, y, z, dx, dy, dz);
		particles.add(p);
		particleListener.accept(p);
	}
}
