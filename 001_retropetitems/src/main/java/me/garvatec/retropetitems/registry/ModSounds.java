/*
 * Registers the rope and whip sound events under ids built by RetroPetItems.id. The registry names
 * "rope_use" and "whip_use" differ from the field names ROPE and WHIP.
 */
package me.garvatec.retropetitems.registry;

import me.garvatec.retropetitems.RetroPetItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "retropetitems");

    public static final RegistryObject<SoundEvent> ROPE = SOUND_EVENTS.register("rope_use", () -> SoundEvent.m_262824_(RetroPetItems.id("rope_use")));
    public static final RegistryObject<SoundEvent> WHIP = SOUND_EVENTS.register("whip_use", () -> SoundEvent.m_262824_(RetroPetItems.id("whip_use")));

    private ModSounds() {}
}
