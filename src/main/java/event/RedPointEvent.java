package event;

/**
 * EventBus event: the notice counters changed; badges are redrawn.
 */
public class RedPointEvent {
}
