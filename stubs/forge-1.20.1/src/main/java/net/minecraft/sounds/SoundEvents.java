// Stand-in for Minecraft 1.20.1's vanilla sounds (the few this world plays).
package net.minecraft.sounds;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class SoundEvents {
    public static final SoundEvent f_12019_ = register("entity.item.pickup");
    public static final SoundEvent ITEM_BREAK = register("entity.item.break");
    public static final SoundEvent LEASH_KNOT_PLACE = register("entity.leash_knot.place");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation(name);
        return BuiltInRegistries.SOUND_EVENT.register(id, SoundEvent.m_262824_(id));
    }
}
