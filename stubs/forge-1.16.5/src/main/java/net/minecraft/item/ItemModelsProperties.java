// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import java.util.*;
import net.minecraft.util.*;

public final class ItemModelsProperties {
	private static final Map<Item, Map<ResourceLocation, IItemPropertyGetter>> PROPERTIES = new HashMap<>();
	public static void func_239418_a_(Item item, ResourceLocation name, IItemPropertyGetter property) { PROPERTIES.computeIfAbsent(item, i -> new LinkedHashMap<>()).put(name, property); }
	public static Map<ResourceLocation, IItemPropertyGetter> getProperties(Item item) { return PROPERTIES.getOrDefault(item, Map.of()); }
}
