// Stand-in for Forge's IEventBus: listeners by event type, and posting to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    void register(Object target);

    /** Posts to every listener of the event's type; true when the event was cancelled. */
    boolean post(Event event);
}
