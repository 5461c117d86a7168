package app.util;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.galbeto.tinder.R;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.application.App;

import java.io.Closeable;

import callback.PermissionCallback;

/**
 * The app's own helpers: toasts, the email, password and username checks,
 * runtime permission requests and quiet closing.
 */
public final class AppHelper {
    private AppHelper() {
    }

    /** Requests {@code permissions} with request code 1; the activity hands the answer to {@code callback}. */
    public static void requestPermissions(BaseActivity activity, String[] permissions, PermissionCallback callback) {
        activity.permissionCallback = callback;
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void showToast(String message) {
        Toast.makeText(App.appContext, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        showToast(App.appContext.getString(resId));
    }

    /** A toast shown in the middle of the screen; {@code offset} lifts it by that many pixels. */
    public static void showCenteredToast(int offset, String message) {
        Toast toast = Toast.makeText(App.appContext, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, offset);
        toast.show();
    }

    /** The error to show for an email address, or null when it is valid. */
    public static String emailError(String email) {
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return App.appContext.getString(R.string.tips_email_format_invalid);
        }
        return null;
    }

    /** The error to show for a password (6 to 30 characters), or null when it is valid. */
    public static String passwordError(String password) {
        if (TextUtils.isEmpty(password)) {
            return App.appContext.getString(R.string.tips_password_request);
        }
        if (password.length() < 6) {
            return App.appContext.getString(R.string.tips_password_less);
        }
        if (password.length() > 30) {
            return App.appContext.getString(R.string.tips_password_too_long);
        }
        return null;
    }

    /** The error to show for a username (at least 2 characters), or null when it is valid. */
    public static String usernameError(String username) {
        if (TextUtils.isEmpty(username)) {
            return App.appContext.getString(R.string.tips_username_request);
        }
        if (username.length() < 2) {
            return App.appContext.getString(R.string.tips_username_Less);
        }
        return null;
    }
}
