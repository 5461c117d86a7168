package event;

/**
 * EventBus event: the signed-in user's data changed.
 */
public class UserInfoEvent {
}
