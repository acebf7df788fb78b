// Stand-in for Forge 36.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.*;

public class ForgeRegistry<T> implements Iterable<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
	public T get(ResourceLocation id) { return byId.get(id); }
	public ResourceLocation getKey(T value) { return ids.get(value); }
	public Iterator<T> iterator() { return byId.values().iterator(); }

	/**
	 * Silently overwrites a taken id; Forge's registry rejects duplicates.
	 */
	public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); ids.put(value, id); return value; }
}
