package event;

/**
 * EventBus event: the signed-in user's avatar was replaced.
 */
public class AvatarUpdatedEvent {
}
