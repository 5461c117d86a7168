/*
 * Sets a new password either for the signed-in user or for an account being recovered. initContent
 * reads extra_username and extra_user_id from the intent. A non-empty username switches the screen
 * to recovery mode, with a warning that highlights the username and a different title. A tap on
 * btnChange checks both password fields, fills in the signed-in user's id when no id came with the
 * intent, and sends userId, newPassword and the cached old password to changePassword, handing the
 * result to ChangePasswordCallback. Two eye buttons each toggle masking of their own field, and
 * onDestroy cancels the last request.
 */
package com.galbeto.meet.setting.activity;

import android.os.BaseBundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbeto.meet.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;

import java.util.HashMap;

import app.network.ApiClient;
import app.util.AppHelper;
import app.media.ACacheHelper;
import app.media.UserViewHelper;

@BindLayout(layoutId = "activity_change_password")
public class ChangePasswordActivity extends ToolbarActivity {

    @BindView
    private Button btnChange;
    @BindView
    private ImageView ivEye1, ivEye2;
    @BindView
    private EditText etNewPassword, etNewAgainPassword;
    @BindView
    private TextView tvWarn;
    public retrofit2.Call<HttpResult<Void>> passwordCall;

    /**
     * Empty by default, so the isEmpty checks below need no null handling when the intent has no
     * extras.
     */
    public String username = "";
    public String userId = "";

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_change_password);
    }

    @Override
    public final void initContent() {
        // getExtras() returns null when the intent carries no extras, which leaves both fields
        // empty.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The default turns a missing key into an empty string.
            username = bundle.getString("extra_username", "");
            userId = bundle.getString("extra_user_id", "");
        }
        if (!username.isEmpty()) {
            // Set forgot password layout
            String warnStr = getString(R.string.account_recovered_message);
            // The resource must place the username in the text, because the colored span's range
            // comes from indexOf. With a formatted "Hello amy!", the span covers indices 6 to 9.
            warnStr = String.format(warnStr, username);
            SpannableString spannable = new SpannableString(warnStr);
            int startIndex = warnStr.indexOf(username);
            int endIndex = startIndex + username.length();
            spannable.setSpan(new ForegroundColorSpan(getColor(R.color.text_theme)), startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvWarn.setText(spannable);
            tvWarn.setVisibility(View.VISIBLE);

            // Replaces the title set by initTitle with the recovery-mode title.
            setTitleRes(R.string.label_set_a_new_password);
        } else {
            tvWarn.setVisibility(View.GONE);
            setTitleRes(R.string.label_change_password);
        }
    }

    @Override
    public final void initListeners() {

    }

    @OnClickEvent(ids = {"btnChange", "ivEye1", "ivEye2"})
    public void onClickEvent(View v) {
        if (UserViewHelper.isDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.btnChange) {
            String npErr = AppHelper.passwordError(etNewPassword.getText().toString());
            // Both fields pass through AppHelper.passwordError, and only the first failing check
            // is toasted.
            String capErr = AppHelper.passwordError(etNewAgainPassword.getText().toString());
            boolean val = true;

            if (!TextUtils.isEmpty(npErr)) {
                val = false;
                AppHelper.showToast(npErr);
            } else if (!TextUtils.isEmpty(capErr)) {
                val = false;
                AppHelper.showToast(capErr);
            } else if (!etNewPassword.getText().toString().equals(etNewAgainPassword.getText().toString())) {
                AppHelper.showToast(UserViewHelper.getStringRes(this, R.string.tips_confirm_password_not_same));

                val = false;
            }
            if (val && !TextUtils.isEmpty(etNewPassword.getText())) {
                String newPassword = etNewPassword.getText().toString();
                showProgress();
                // An id from the intent takes precedence. Otherwise the signed-in user's id is
                // used and kept in the field for later taps.
                if (TextUtils.isEmpty(userId)) {
                    userId = App.getUser().getUserId();
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("userId", userId);
                map.put("newPassword", newPassword);
                // The old password is read from ACache under acache_user_password;
                // Objects.toString turns a missing entry into an empty string.
                map.put("oldPassword", java.util.Objects.toString(ACacheHelper.get(App.appContext).getAsString("acache_user_password"), ""));
                passwordCall = ApiClient.getApi().changePassword(map);

                // Progress dismissal and any follow-up are left to ChangePasswordCallback, which
                // receives the new password.
                passwordCall.enqueue(new ChangePasswordCallback(ChangePasswordActivity.this, newPassword));
            }
        } else if (id == R.id.ivEye1) {
            // Each eye toggles only its own field: selected shows plain text, unselected masks it,
            // and the cursor moves back to the end.
            ivEye1.setSelected(!ivEye1.isSelected());
            etNewPassword.setTransformationMethod(ivEye1.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            etNewPassword.setSelection(etNewPassword.getText().length());
        } else if (id == R.id.ivEye2) {
            ivEye2.setSelected(!ivEye2.isSelected());
            etNewAgainPassword.setTransformationMethod(ivEye2.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            etNewAgainPassword.setSelection(etNewAgainPassword.getText().length());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (passwordCall != null) {
            passwordCall.cancel();
        }
    }
}
