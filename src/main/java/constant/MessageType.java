package constant;

/**
 * The kind of a chat message, as the int the server and the client exchange in messageType.
 * SendMessageBean starts at 1, the TEXT value.
 */
public enum MessageType {
    TEXT(1),
    IMAGE(2),
    RECALL(3),
    MATCH(4),
    GRANT_PHOTO(5),
    REQUEST_PHOTO(6);

    public final int value;

    MessageType(int value) {
        this.value = value;
    }
}
