package app.moments.event;

/**
 * A moment is gone from the feed (deleted by its owner, or its author was blocked).
 */
public class MomentDeletedEvent {
    private final String momentId;

    public MomentDeletedEvent(String momentId) {
        this.momentId = momentId;
    }

    public String getMomentId() {
        return momentId;
    }
}
