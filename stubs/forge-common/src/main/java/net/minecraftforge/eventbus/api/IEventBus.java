// Stand-in for Forge's event bus API: what the mods and the game stand-ins call.
package net.minecraftforge.eventbus.api;

import java.util.function.*;

public interface IEventBus {
    /** A listener for the event type its parameter names. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** A class: its static @SubscribeEvent methods; an object: its instance ones. */
    void register(Object target);

    /** Returns true when a listener cancelled the event. */
    boolean post(Event event);
}
