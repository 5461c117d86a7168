package app.auth;

/**
 * The developer payload of an older purchase (JSON): the user it was bought for.
 */
public final class DeveloperPayload {
    private String userId;
    private String username;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
