// Stand-in for Minecraft 1.18 client (ParticleEngine); not the real library. Keeps the providers
// registered for particle types and the live particles; the client level's addParticle comes here.
// Types without a provider (the vanilla ones) become plain particles that only move and age.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.resources.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;

public class ParticleEngine {
	/** The particles' randomness; tests may seed it. */
	public final Random random = new Random();
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();
	private final List<String> registered = new ArrayList<>();
	private final List<Particle> particles = new ArrayList<>();
	private ClientLevel level;

	/** setLevel */
	public void m_107342_(ClientLevel level) {
		this.level = level;
		particles.clear();
	}

	/** register: the provider gets the sprites listed in assets/<ns>/particles/<name>.json. */
	public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation name = type.getRegistryName();
		List<ResourceLocation> sprites = new ArrayList<>();
		Object json = ClientResources.readJson(new ResourceLocation(name.m_135827_(), "particles/" + name.m_135815_() + ".json"));
		if (json instanceof Map<?, ?> map && map.get("textures") instanceof List<?> textures)
			textures.forEach(t -> sprites.add(new ResourceLocation(String.valueOf(t))));
		ParticleProvider<T> provider = registration.m_107419_(new SpriteList(sprites));
		providers.put(type, provider);
		String providerName = provider.getClass().getName();
		registered.add(name + " -> " + providerName.substring(providerName.lastIndexOf('.') + 1).replace('$', '.')
			+ (json == null ? " (missing particles/" + name.m_135815_() + ".json)" : " sprites " + sprites));
	}

	/** createParticle: made by the type's provider and added, or null if the provider made none. */
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
		Particle particle = provider != null ? provider.m_6966_(options, level, x, y, z, xd, yd, zd) : new Plain(level, x, y, z, xd, yd, zd, options.m_6012_().getRegistryName());
		if (particle != null)
			m_107344_(particle);
		return particle;
	}

	/** add */
	public void m_107344_(Particle particle) {
		particles.add(particle);
	}

	/** tick: each particle ticks; the dead ones go. */
	public void m_107388_() {
		for (Particle particle : new ArrayList<>(particles))
			particle.m_5989_();
		particles.removeIf(p -> !p.m_107276_());
	}

	public List<Particle> particles() {
		return particles;
	}

	/** One line per registered provider: type, provider class, sprites. */
	public List<String> registered() {
		return registered;
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		/** create */
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}

	private record SpriteList(List<ResourceLocation> sprites) implements SpriteSet {
		@Override
		public ResourceLocation m_7102_(Random random) {
			return sprites.isEmpty() ? null : sprites.get(random.nextInt(sprites.size()));
		}
	}

	/** A particle of a type with no provider here (a vanilla one). */
	private static final class Plain extends Particle {
		private final ResourceLocation type;

		Plain(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, ResourceLocation type) {
			super(level, x, y, z, xd, yd, zd);
			this.type = type;
		}

		@Override
		public ParticleRenderType m_7556_() {
			return ParticleRenderType.f_107430_;
		}

		@Override
		public String toString() {
			return type + " " + super.toString();
		}
	}
}
