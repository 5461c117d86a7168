/*
 * Shows a screen where the user enters an email address, prefilled from the launching intent's
 * "extra_email" extra when present. Tapping the change button checks the text with
 * AppHelper.emailError. A non-empty error message is shown as a toast and stops the flow. An empty
 * one opens a confirmation dialog whose positive button is handled by ForgetPasswordClickListener,
 * which receives this activity. onDestroy cancels any call held in the request field.
 */
package com.galbeto.meet.setting.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.media.UserViewHelper;
import app.util.AppHelper;
import com.galbeto.meet.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.dialog.CustomAlertDialog;

import retrofit2.Call;

@BindLayout(layoutId = "activity_forget_password")
public class ForgetPasswordActivity extends ToolbarActivity {

    @BindView
    private EditText etEmail;

    public Call<HttpResult<Void>> request;

    public CustomAlertDialog dialog;

    /**
     * Static accessor that gives other classes holding an activity reference access to the private
     * email field.
     */
    public static EditText getEtEmail(ForgetPasswordActivity activity) {
        return activity.etEmail;
    }

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_forgot_password);
    }

    @Override
    public final void initContent() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            String email = getIntent().getExtras().getString("extra_email");
            // A missing or empty extra becomes "", so the field is never given null text.
            etEmail.setText(TextUtils.isEmpty(email) ? "" : email);
            etEmail.setSelection(etEmail.getText().length());
        }
    }

    @Override
    public final void initListeners() {

    }

    @OnClickEvent(ids = "btnChange")
    public void onClickEvent(View v) {
        // Ignores a rapid repeat tap, so at most one confirmation dialog opens per burst of taps.
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.btnChange) {
            String input = etEmail.getText().toString();
            // only an empty check result lets the request go on
            String message = AppHelper.emailError(input);
            boolean postResult;
            // The check returns a message only for bad input; that message is toasted and
            // postResult stays false, so no dialog is built.
            if (!TextUtils.isEmpty(message)) {
                AppHelper.showToast(message);
                postResult = false;
            } else {
                postResult = true;
            }
            if (postResult) {
                dialog = new CustomAlertDialog(context);
                dialog.build();
                // Tapping outside the dialog closes it without running either button's listener.
                dialog.dialog.setCanceledOnTouchOutside(true);
                dialog.setMessage(UserViewHelper.getStringRes(ForgetPasswordActivity.this, R.string.forget_password_tip));
                dialog.setPositiveButton(R.string.label_sure, new ForgetPasswordClickListener(ForgetPasswordActivity.this));
                dialog.setNegativeButton(R.string.label_cancel, new CancelClickListener());
                dialog.show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops an in-flight call once the screen is destroyed.
        if (request != null) request.cancel();
    }

}
