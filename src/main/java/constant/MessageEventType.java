package constant;

/**
 * The event of a websocket frame, as the string carried in its type field.
 */
public enum MessageEventType {
    SEND("SEND"),
    READ("READ"),
    RECALL("RECALL"),
    ERROR("ERROR");

    public final String value;

    MessageEventType(String value) {
        this.value = value;
    }
}
