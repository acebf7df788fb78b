// Stand-in for Forge's event bus API.
package net.minecraftforge.eventbus.api;

import java.util.function.*;

public interface IEventBus {
	<T extends Event> void addListener(Consumer<T> listener);
	void register(Object target);
	boolean post(Event event);
}
