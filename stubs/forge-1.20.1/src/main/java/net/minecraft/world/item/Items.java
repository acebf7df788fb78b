// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraftforge.registries.*;
import net.minecraft.resources.*;

public final class Items {
	public static final Item AIR = ForgeRegistries.ITEMS.register(new ResourceLocation("air"), new Item(new Item.Properties()));
	/**
	 * A plain Item; Minecraft's lead is a LeadItem.
	 */
	public static final Item LEAD = ForgeRegistries.ITEMS.register(new ResourceLocation("lead"), new Item(new Item.Properties()));
}
