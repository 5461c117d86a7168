/*
 * Deletes the signed-in account after a password check, a required reason and a confirmation
 * dialog. A tap on btnChange validates the password and the reason, then opens a CustomAlertDialog
 * whose delete button is a DeleteAccountClickListener for this activity and whose cancel button is
 * a PageClickListener. deleteAccount sends the password and reason to the API's deleteAccount; on
 * success it clears the saved email and logs out through SessionCache. onDestroy cancels any
 * stored request.
 */
package com.galbeto.meet.setting.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.galbeto.meet.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.FreeGoldBean;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.dialog.CustomAlertDialog;

import java.util.HashMap;

import app.network.ApiClient;
import app.util.AppHelper;
import app.media.SessionCache;
import app.media.UserViewHelper;
import app.network.ApiCallback;

@BindLayout(layoutId = "activity_delete_account")
public class DeleteAccountActivity extends ToolbarActivity {

    @BindView
    private EditText etPassword, etDeleteReason;
    @BindView
    private ImageView ivEye;
    /**
     * Kept so onDestroy can cancel a delete request that is still running.
     */
    public retrofit2.Call<HttpResult<Void>> deleteCall;
    public retrofit2.Call<HttpResult<FreeGoldBean>> freeGoldCall;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_delete_account);
    }

    @Override
    public final void initContent() {

    }

    @Override
    public final void initListeners() {

    }

    @OnClickEvent(ids = {"btnChange", "ivEye"})
    public void onClickEvent(View v) {
        if (UserViewHelper.isDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.btnChange) {
            // The password is checked first and the reason only if the password passes, so one
            // toast appears per tap.
            String passwordError = AppHelper.passwordError(etPassword.getText().toString());
            boolean vPassword = true;
            if (!TextUtils.isEmpty(passwordError)) {
                vPassword = false;
                AppHelper.showToast(passwordError);
            } else if (TextUtils.isEmpty(etDeleteReason.getText())) {
                AppHelper.showToast(UserViewHelper.getStringRes(this, R.string.tips_reason_request));
                vPassword = false;
            }
            // Nothing is sent here. The request waits for the dialog's delete button, and tapping
            // outside the dialog dismisses it.
            if (vPassword) {
                CustomAlertDialog dialog1 = new CustomAlertDialog(context);
                dialog1.build();
                dialog1.dialog.setCanceledOnTouchOutside(true);
                dialog1.setMessage(UserViewHelper.getStringRes(this, R.string.delete_account_tip));
                dialog1.setPositiveButton(R.string.label_delete, new DeleteAccountClickListener(DeleteAccountActivity.this, 0));
                dialog1.setNegativeButton(R.string.label_cancel, new PageClickListener(0));
                dialog1.show();
            }
        } else if (id == R.id.ivEye) {
            // Selected shows the password as plain text, and unselected masks it; the cursor then
            // moves back to the end.
            ivEye.setSelected(!ivEye.isSelected());
            etPassword.setTransformationMethod(ivEye.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            etPassword.setSelection(etPassword.getText().length());
        }
    }

    /**
     * 刪除帳號
     */
    public final void deleteAccount() {
        // Both fields are read again when the request is built, not taken from the earlier
        // validation.
        String password = etPassword.getText().toString();
        String reason = etDeleteReason.getText().toString();

        // The progress indicator is dismissed in onError and onSuccess; onComplete does nothing.
        showProgress();
        HashMap<String, Object> map = new HashMap<>();
        map.put("password", password);
        map.put("reason", reason);
        deleteCall = ApiClient.getApi().deleteAccount(map);
        deleteCall.enqueue(new ApiCallback<Void>() {
            @Override
            public final void onComplete() {

            }

            @Override
            public final void onError() {
                dismissProgress();
            }

            @Override
            public final void onSuccess(Void source) {
                dismissProgress();
                // An empty email is saved before logging out. FeedbackActivity only prefills its
                // email field from SessionCache.getUserEmail() when that value is non-empty.
                SessionCache.saveUserEmail("");
                SessionCache.logout(context);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (deleteCall != null) {
            deleteCall.cancel();
        }
        // A stored free-gold request is cancelled as well when one is set.
        if (freeGoldCall != null) {
            freeGoldCall.cancel();
        }
    }
}
