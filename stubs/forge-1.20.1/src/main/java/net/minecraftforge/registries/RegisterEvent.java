// Stand-in for Forge 47's registry event, posted on the mod bus once for each registry.
package net.minecraftforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterEvent extends Event {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) {
        this.registry = registry;
    }

    /** Registers the value when the key names this event's registry; returns it, or null. */
    @SuppressWarnings("unchecked")
    public <T> T register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<T> value) {
        return key == registry.key() ? ((Registry<T>) registry).register(name, value.get()) : null;
    }
}
