package event;

/**
 * EventBus event: the user logged out; open connections (websocket) close.
 */
public class DisconnectEvent {
}
