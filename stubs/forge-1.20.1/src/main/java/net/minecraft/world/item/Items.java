// Stand-in for Minecraft 1.20.1's vanilla items (those of this world).
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    public static final Item AIR = BuiltInRegistries.ITEM.register(new ResourceLocation("air"), new Item(new Item.Properties()));
    public static final Item LEAD = BuiltInRegistries.ITEM.register(new ResourceLocation("lead"), new Item(new Item.Properties()));
}
