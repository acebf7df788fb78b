// Stand-in for Minecraft 1.16.5.
package net.minecraft.network.datasync;

import java.util.*;
import net.minecraft.entity.*;

public class EntityDataManager {
	private static int lastId;
	private final Map<Integer, Object> items = new HashMap<>();

	/**
	 * One counter for all classes, ignoring both arguments; the game numbers ids per entity class.
	 */
	public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) { return new DataParameter<>(++lastId); }
	@SuppressWarnings("unchecked") public <T> T func_187225_a(DataParameter<T> key) { return (T) Objects.requireNonNull(items.get(key.id), "No data item " + key.id); }

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (items.putIfAbsent(key.id, value) != null) {
			throw new IllegalArgumentException("Duplicate id value for " + key.id);
		}
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) { func_187225_a(key); items.put(key.id, value); }
}
