// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraftforge.resource.*;

public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
	private final Map<TagKey<T>, Set<String>> tags = new HashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public T get(ResourceLocation id) { return byId.get(id); }
	public ResourceLocation getKey(T value) { return ids.get(value); }
	public ResourceKey<T> getResourceKey(T value) { return ResourceKey.create(key, getKey(value)); }
	public Iterator<T> iterator() { return byId.values().iterator(); }

	/**
	 * Unlike the game's registries, this one never freezes and accepts any id at any time;
	 * registering an id again replaces its value.
	 */
	public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); ids.put(value, id); return value; }

	/** Tags are read from data/<namespace>/tags/<registry>s/<name>.json. */
	public boolean isIn(TagKey<T> tag, T value) {
		ResourceLocation id = tag.location();
		return tags.computeIfAbsent(tag, t -> ClassPathResources.tag(id.getNamespace(), key.location().getPath() + "s", id.getPath())).contains(getKey(value).toString());
	}
}
