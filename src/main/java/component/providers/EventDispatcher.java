/*
 * Delivers one event to one handler as a Runnable, so the caller can pass the work to an executor.
 * The handler is the entry's key; its value is not read.
 */
package component.providers;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

public final class EventDispatcher
        implements Runnable {
    public final Map.Entry entry;
    public final Event event;

    public EventDispatcher(Map.Entry entry, Event event) {
        this.entry = entry;
        this.event = event;
    }

    @Override
    public final void run() {
        ((EventHandler)this.entry.getKey()).handle(this.event);
    }
}
