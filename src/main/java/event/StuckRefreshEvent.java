package event;

/**
 * EventBus event: the card list must reload.
 */
public class StuckRefreshEvent {
}
