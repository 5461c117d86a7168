/*
 * Lets the signed-in user change their account email. initContent shows the current email when
 * there is one. A tap on btnChange checks the new email, its confirmation and the password, and
 * only then sends email and password to changeEmail with a ChangeEmailCallback that receives this
 * activity and the new email. The eye button switches the password field between masked and plain
 * text, and onDestroy cancels the last request.
 */
package com.galbeto.meet.setting.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import app.media.UserViewHelper;

@BindLayout(layoutId = "activity_change_email")
public class ChangeEmailActivity extends ToolbarActivity {

    @BindView
    private Button btnChange;
    @BindView
    private ImageView ivEye;
    @BindView
    private EditText etNewEmail;
    @BindView
    private EditText etNewEmailConfirm;
    @BindView
    private EditText etPassword;
    @BindView
    private TextView tvCurrentEmail;
    /**
     * Only the most recent change request is kept, and onDestroy cancels that one.
     */
    public retrofit2.Call<HttpResult<Void>> emailCall;

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_change_email);
    }

    @Override
    public final void initContent() {
        // When the stored email is empty, the label keeps the text from the layout.
        if (!TextUtils.isEmpty(App.getUser().getEmail())) {
            tvCurrentEmail.setText(App.getUser().getEmail());
        }
    }

    @Override
    public final void initListeners() {

    }

    @OnClickEvent(ids = {"btnChange", "ivEye"})
    public void onClickEvent(View v) {
        // A tap that UserViewHelper.isDoubleClick() reports as a double click is dropped before
        // any check runs.
        if (UserViewHelper.isDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.btnChange) {
            // Both fields go through AppHelper.emailError, which yields a message or an empty
            // string. Only the first failing check is shown, so with a valid new email and an
            // invalid confirmation only the confirmation's message appears.
            String emailErr = AppHelper.emailError(etNewEmail.getText().toString());
            String confirmErr = AppHelper.emailError(etNewEmailConfirm.getText().toString());
            boolean emailsValid = true;
            if (!TextUtils.isEmpty(emailErr)) {
                AppHelper.showToast(emailErr);
                emailsValid = false;
            } else if (!TextUtils.isEmpty(confirmErr)) {
                AppHelper.showToast(confirmErr);
                emailsValid = false;
            } else if (!etNewEmail.getText().toString().equals(etNewEmailConfirm.getText().toString())) {
                AppHelper.showToast(UserViewHelper.getStringRes(this, R.string.tips_confirm_email_not_same));

                emailsValid = false;
            }
            if (emailsValid) {
                // The password is only checked once both emails pass, so each tap shows at most
                // one toast.
                String pwdErr = AppHelper.passwordError(etPassword.getText().toString());
                boolean passwordValid = true;
                if (!TextUtils.isEmpty(pwdErr)) {
                    AppHelper.showToast(pwdErr);
                    passwordValid = false;
                }
                if (passwordValid && !TextUtils.isEmpty(etNewEmail.getText())) {
                    String newEmail = etNewEmail.getText().toString();
                    // The progress indicator is shown here but not dismissed in this class; that
                    // is left to ChangeEmailCallback.
                    showProgress();

                    String newPassword = etPassword.getText().toString();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("email", newEmail);
                    map.put("password", newPassword);
                    emailCall = ApiClient.getApi().changeEmail(map);
                    emailCall.enqueue(new ChangeEmailCallback(ChangeEmailActivity.this, newEmail));
                }
            }
        } else if (id == R.id.ivEye) {
            // The eye's selected state decides the mode: selected shows plain text, and unselected
            // masks it.
            ivEye.setSelected(!ivEye.isSelected());
            etPassword.setTransformationMethod(ivEye.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Keeps the cursor at the end of the text after the transformation method changes.
            etPassword.setSelection(etPassword.getText().length());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (emailCall != null) {
            emailCall.cancel();
        }
    }
}
