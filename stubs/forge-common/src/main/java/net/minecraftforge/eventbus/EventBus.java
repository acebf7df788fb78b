// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	/** type is null for a lambda, whose event type only its own cast knows. */
	private record Listener(Class<?> type, Consumer<Event> handler) { }
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) { listeners.add(new Listener(null, (Consumer<Event>) listener)); }

	/** Takes a class whose static @SubscribeEvent methods listen. */
	public void register(Object target) {
		for (Method method : ((Class<?>) target).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				listeners.add(new Listener(method.getParameterTypes()[0], event -> {
					try {
						method.invoke(null, event);
					} catch (ReflectiveOperationException e) {
						throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e);
					}
				}));
			}
		}
	}

	public boolean post(Event event) {
		for (Listener listener : listeners) {
			if (listener.type() != null && !listener.type().isInstance(event)) {
				continue;
			}
			try {
				listener.handler().accept(event);
			} catch (ClassCastException e) {
				// A lambda for another event type fails its own cast before its body runs; the
				// cast's frame is hidden, so this method tops the trace. Anything else is real.
				if (!e.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) {
					throw e;
				}
			}
		}
		return event.isCanceled();
	}
}
