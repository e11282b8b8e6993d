package event;

/**
 * Receives the EventBus messages whose value is of the type it registered with.
 */
public interface EventSubscriber<T> {
    void onEvent(EventMessage<T> message);
}
