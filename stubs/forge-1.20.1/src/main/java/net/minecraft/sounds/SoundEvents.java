// Stand-in for Minecraft 1.20.1.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
	public static final SoundEvent f_12019_ = register("entity.item.pickup");
	public static final SoundEvent ITEM_BREAK = register("entity.item.break");
	public static final SoundEvent LEASH_KNOT_PLACE = register("entity.leash_knot.place");
	/**
	 * Unlike Minecraft's, these events go into no registry.
	 */
	private static SoundEvent register(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
