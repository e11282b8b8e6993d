/*
 * Keeps a list of subscriber and value-type registrations and hands each EventMessage to those
 * whose type accepts the message's data. post runs delivery directly on the main thread or queues
 * it on a main-looper Handler, so subscribers are called on the main thread. Changes to the list
 * are synchronized, and deliver works on a snapshot taken under the lock.
 */
package event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's in-process event bus. register(subscriber, type) subscribes to messages whose value
 * is of that type; post delivers a message to each such subscriber on the main thread (at once
 * when posted from it), in registration order.
 */
public class EventBus {
    public static final EventBus INSTANCE = new EventBus();

    public final List<Registration> registrations = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    /**
     * Registrations are compared by identity. The same subscriber and type pair is kept once, but
     * one subscriber may register several types.
     */
    public synchronized <T> void register(EventSubscriber<T> subscriber, Class<T> type) {
        for (Registration r : registrations) {
            if (r.subscriber == subscriber && r.type == type) {
                return;
            }
        }
        registrations.add(new Registration(subscriber, type));
    }

    public synchronized void unregister(Object subscriber) {
        // Removes every registration of the subscriber. Walking backward keeps each removal from
        // shifting an entry that has not been checked yet.
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).subscriber == subscriber) {
                registrations.remove(i);
            }
        }
    }

    public void post(final EventMessage<?> message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(message);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(message);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public void deliver(EventMessage<?> message) {
        List<Registration> targets;
        synchronized (this) {
            // Because deliver iterates over a copy, subscribers can register or unregister while
            // handling a message without changing who receives the current one.
            targets = new ArrayList<>(registrations);
        }
        for (Registration r : targets) {
            // isInstance also matches subtypes, so a subscriber registered for Object receives
            // every message with non-null data. Null data matches no type, and a null message is
            // dropped.
            if (message != null && r.type.isInstance(message.data)) {
                ((EventSubscriber<Object>) r.subscriber).onEvent((EventMessage<Object>) message);
            }
        }
    }

    public static class Registration {
        public final EventSubscriber<?> subscriber;
        public final Class<?> type;

        public Registration(EventSubscriber<?> subscriber, Class<?> type) {
            this.subscriber = subscriber;
            this.type = type;
        }
    }
}
