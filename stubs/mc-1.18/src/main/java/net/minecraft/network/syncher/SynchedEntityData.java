// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.world.entity.*;

/** An entity's synched values by id; the stand-in copies them from a server entity to its client twin. */
public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new TreeMap<>();
	private final Map<Integer, EntityDataAccessor<?>> accessors = new HashMap<>();

	public SynchedEntityData(Entity entity) { this.entity = entity; }

	/** Ids count up per class, continuing from the nearest superclass that has some (as the game does). */
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		int id;
		if (ID_POOL.containsKey(owner)) id = ID_POOL.get(owner) + 1;
		else {
			int last = -1;
			for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
				if (ID_POOL.containsKey(c)) { last = ID_POOL.get(c); break; }
			id = last + 1;
		}
		if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
		ID_POOL.put(owner, id);
		return new EntityDataAccessor<>(id, serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		int id = key.m_135015_();
		if (values.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		values.put(id, value);
		accessors.put(id, key);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.m_135015_()))
			throw new NullPointerException("Unknown data id " + key.m_135015_() + " for " + entity.getClass().getSimpleName());
		return (T) values.get(key.m_135015_());
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		Object old = m_135370_(key);
		if (!java.util.Objects.equals(old, value)) {
			values.put(key.m_135015_(), value);
			entity.m_7350_(key);
		}
	}

	/** What the game's network carries: the server values copied into the client twin. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void copyFrom(SynchedEntityData server) {
		for (Map.Entry<Integer, Object> e : server.values.entrySet()) {
			EntityDataAccessor key = server.accessors.get(e.getKey());
			if (!values.containsKey(e.getKey())) continue;
			Object v = key.m_135016_().copy(e.getValue());
			if (!java.util.Objects.equals(values.get(e.getKey()), v)) {
				values.put(e.getKey(), v);
				entity.m_7350_(key);
			}
		}
	}

	@Override public String toString() { return values.toString(); }
}
