// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> consumer) {}
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	public <T extends Event> void addListener(Consumer<T> listener) {
		Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
		addListener((Class<T>) type, listener);
	}

	public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
		listeners.add(new Listener(eventType, e -> listener.accept(eventType.cast(e))));
	}

	public void register(Object target) {
		for (Method method : ((Class<?>) target).getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
			method.setAccessible(true);
			listeners.add(new Listener(method.getParameterTypes()[0], e -> {
				try {
					method.invoke(null, e);
				} catch (InvocationTargetException ex) {
					throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
				} catch (IllegalAccessException ex) { throw new IllegalStateException(ex); }
			}));
		}
	}

	public boolean post(Event event) {
		for (Listener listener : listeners) {
			// Every matching listener runs here, even for an already canceled event; Forge skips
			// listeners not marked to receive canceled events.
			if (listener.type().isInstance(event)) listener.consumer().accept(event);
		}
		return event.isCanceled();
	}
}
