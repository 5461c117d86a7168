package enums;

/**
 * The errorCode of an ERROR frame from the chat server.
 */
public enum ErrorCode {
    /** Messaging this partner needs a membership. */
    UPGRADE(1),
    /** The partner is blocked. */
    BLOCK(2);

    public final int value;

    ErrorCode(int value) {
        this.value = value;
    }
}
