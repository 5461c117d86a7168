package event;

/**
 * EventBus event: the user's photo albums changed.
 */
public class PhotoChangedEvent {
}
