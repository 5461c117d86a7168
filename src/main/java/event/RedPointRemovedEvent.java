package event;

/**
 * EventBus event: the private photo request badge was cleared.
 */
public class RedPointRemovedEvent {
}
