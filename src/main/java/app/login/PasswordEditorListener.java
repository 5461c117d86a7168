/*
 * Lets the keyboard's "done" key on the password field start a login, as the login button does.
 */
package app.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galbeto.meet.login.activity.LoginActivity;

/**
 * The IME "done" key on the login password field submits the login.
 */
public final class PasswordEditorListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;

    public PasswordEditorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.attemptLogin();
            // Returning true consumes the key. Other actions return false and keep their default
            // handling.
            return true;
        }
        return false;
    }
}
