package notice;

/**
 * Push message types (NotificationBean.type) and the notification group each belongs to. Only the
 * chat message type (4) is named by the app; any other type is shown as Default.
 */
public enum NoticeType {
    Default(0, "Default"),
    Message(4, "Messages");

    public final int noticeType;
    public final String groupMessages;

    NoticeType(int noticeType, String groupMessages) {
        this.noticeType = noticeType;
        this.groupMessages = groupMessages;
    }
}
