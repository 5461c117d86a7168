package event;

/**
 * EventBus event: the unread message count changed; the message badge is redrawn.
 */
public class MessageRedPointEvent {
}
