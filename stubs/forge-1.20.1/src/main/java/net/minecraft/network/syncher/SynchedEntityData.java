// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.*;

public class SynchedEntityData {
	private static int lastId;
	private final Map<Integer, Object> items = new HashMap<>();

	/**
	 * One counter serves every class, unlike the game, which numbers each class's ids after its
	 * superclass's.
	 */
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(++lastId, serializer); }
	public <T> boolean m_285897_(EntityDataAccessor<T> key) { return items.containsKey(key.id()); }
	@SuppressWarnings("unchecked") public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) Objects.requireNonNull(items.get(key.id()), "No data item " + key.id()); }

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (items.putIfAbsent(key.id(), value) != null) {
			throw new IllegalArgumentException("Duplicate id value for " + key.id());
		}
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) { m_135370_(key); items.put(key.id(), value); }
}
