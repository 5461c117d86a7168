package event;

/**
 * EventBus event: the search filter was saved; lists reload.
 */
public class FilterSaveEvent {
}
