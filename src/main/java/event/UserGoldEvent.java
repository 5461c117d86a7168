package event;

/**
 * EventBus event: the user's membership state changed.
 */
public class UserGoldEvent {

    public boolean isMember;
}
