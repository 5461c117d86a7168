package event;

/**
 * EventBus event: the session ended; MainParentActivity logs out (SessionCache.logout).
 */
public class LogoutEvent {
}
