package event;

/**
 * EventBus event: an advanced filter was saved; advancedType tells which screen's ("GOLD_TYPE" / "CHOICE_TYPE").
 */
public class AdvancedFilterEvent {

    private final String advancedType;

    public AdvancedFilterEvent(String advancedType) {
        this.advancedType = advancedType;
    }

    public String getAdvancedType() {
        return advancedType;
    }
}
