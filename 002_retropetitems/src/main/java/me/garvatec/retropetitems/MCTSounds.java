/*
 * Declares the rope and whip sound events under the mod id and queues them on a DeferredRegister.
 * init hands the queue to the mod event bus, and only after that can the RegistryObject fields be
 * resolved with get.
 */
package me.garvatec.retropetitems;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class MCTSounds {

    private static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, RetroPetItems.MOD_ID);

    /**
     * The registry name and the sound location share the same path, so both keys name the same
     * event.
     */
    public static RegistryObject<SoundEvent> ROPE = SOUND_EVENTS.register("rope_use", () -> new SoundEvent(new ResourceLocation(RetroPetItems.MOD_ID, "rope_use")));
    public static RegistryObject<SoundEvent> WHIP = SOUND_EVENTS.register("whip_use", () -> new SoundEvent(new ResourceLocation(RetroPetItems.MOD_ID, "whip_use")));

    public static void init(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
