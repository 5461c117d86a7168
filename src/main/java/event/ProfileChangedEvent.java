package event;

/**
 * EventBus event: the user's profile fields changed.
 */
public class ProfileChangedEvent {
}
