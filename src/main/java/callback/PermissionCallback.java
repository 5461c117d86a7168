package callback;

/**
 * The answer to a runtime permission request (BaseActivity, request code 1): onGranted when every
 * permission was granted, else onDenied and then afterDenied.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();

    void afterDenied();
}
