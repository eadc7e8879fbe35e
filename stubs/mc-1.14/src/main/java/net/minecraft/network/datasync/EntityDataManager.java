// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.network.datasync;

import net.minecraft.entity.*;
import net.minecraft.network.*;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** The synched values of one entity, a map from key id to value. */
public class EntityDataManager {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final Entity entity;
	private final Map<Integer, Object> values = new LinkedHashMap<>();
	private final Map<Integer, DataParameter<?>> keys = new LinkedHashMap<>();

	public EntityDataManager(Entity entity) { this.entity = entity; }

	/**
	 * The owner is ignored and one counter is shared by every class, where the real method numbers
	 * keys per entity class.
	 */
	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, IDataSerializer<T> serializer) {
		return new DataParameter<>(NEXT_ID.getAndIncrement(), serializer);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (keys.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + " in " + entity.getClass().getName());
		keys.put(key.func_187155_a(), key);
		values.put(key.func_187155_a(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!keys.containsKey(key.func_187155_a())) throw new NullPointerException("Could not find key " + key.func_187155_a() + " for " + entity.getClass().getName());
		return (T) values.get(key.func_187155_a());
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		func_187225_a(key);
		// The value is stored with no dirty flag and no change notice to the entity, which the
		// real method sends when the value changes.
		values.put(key.func_187155_a(), value);
	}

	/** Writes every value, as the server sends them to clients. */
	@SuppressWarnings("unchecked")
	public void writeAll(PacketBuffer buf) {
		buf.func_150787_b(keys.size());
		keys.forEach((id, key) -> { buf.func_150787_b(id); ((IDataSerializer<Object>) key.func_187156_b()).func_187160_a(buf, values.get(id)); });
	}

	/** Reads values written by {@link #writeAll} into the keys this entity registered. */
	public void readAll(PacketBuffer buf) {
		for (int n = buf.func_150792_a(); n > 0; n--) {
			int id = buf.func_150792_a();
			DataParameter<?> key = keys.get(id);
			if (key == null) throw new IllegalStateException("Unknown data key " + id + " for " + entity.getClass().getName());
			values.put(id, key.func_187156_b().func_187159_a(buf));
		}
	}
}
