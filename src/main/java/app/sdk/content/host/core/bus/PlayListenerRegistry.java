package app.sdk.content.host.core.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The content host's event bus: the listeners that hear its events. A listener may remove itself
 * while an event is handed round.
 */
public final class PlayListenerRegistry {
    private static final PlayListenerRegistry INSTANCE = new PlayListenerRegistry();

    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    private PlayListenerRegistry() {
    }

    public static PlayListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
