package event;

/**
 * EventBus event: this user was blocked or unblocked.
 */
public class BlockUserEvent {

    public String userId;
    public boolean blocked;

    public BlockUserEvent(String userId, boolean blocked) {
        this.userId = userId;
        this.blocked = blocked;
    }
}
