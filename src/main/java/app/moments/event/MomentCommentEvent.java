package app.moments.event;

/**
 * A moment's comment count changed (comment added or deleted on the detail screen).
 */
public class MomentCommentEvent {
    private final String momentId;
    private final int commentCount;

    public MomentCommentEvent(String momentId, int commentCount) {
        this.momentId = momentId;
        this.commentCount = commentCount;
    }

    public String getMomentId() {
        return momentId;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
