// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

public final class SoundEvents {
	public static final SoundEvent ITEM_BREAK = new SoundEvent(new ResourceLocation("entity.item.break"));
	public static final SoundEvent LEASH_KNOT_PLACE = new SoundEvent(new ResourceLocation("entity.leash_knot.place"));
}
