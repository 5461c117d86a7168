package event;

/**
 * EventBus event: a conversation with this user was deleted.
 */
public class DeleteUserEvent {

    public String userId;

    public DeleteUserEvent(String userId) {
        this.userId = userId;
    }
}
