package notice;

/**
 * Notification groups. Group id 0 posts no group summary; "Messages" is regrouped per sender.
 */
public enum NoticeGroup {
    Default("Default", 0),
    Messages("Messages", 4);

    public final String groupName;
    public final int groupId;

    NoticeGroup(String groupName, int groupId) {
        this.groupName = groupName;
        this.groupId = groupId;
    }
}
