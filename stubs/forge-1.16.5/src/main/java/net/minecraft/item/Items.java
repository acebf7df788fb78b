// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import net.minecraft.util.*;
import net.minecraftforge.registries.*;

public final class Items {
	public static final Item AIR = ForgeRegistries.ITEMS.register(new ResourceLocation("air"), new Item(new Item.Properties()));
	/**
	 * A plain Item here, not the LeadItem Minecraft registers for lead.
	 */
	public static final Item LEAD = ForgeRegistries.ITEMS.register(new ResourceLocation("lead"), new Item(new Item.Properties()));
}
