package app.moments.event;

/**
 * A moment was liked (voted 1) or unliked (voted 0) on the detail screen.
 */
public class MomentLikeEvent {
    private final String momentId;
    private final int likeCount;
    private final int voted;

    public MomentLikeEvent(String momentId, int likeCount, int voted) {
        this.momentId = momentId;
        this.likeCount = likeCount;
        this.voted = voted;
    }

    public String getMomentId() {
        return momentId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getVoted() {
        return voted;
    }
}
