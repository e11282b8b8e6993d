package event;

/**
 * What EventBus carries: one value, delivered to the subscribers registered for its type.
 */
public class EventMessage<T> {
    public T data;

    public EventMessage(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
