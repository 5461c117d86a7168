/*
 * Shows the current username, checks a new one on tap and sends it through the updateInfo profile
 * call while a progress indicator is shown. The pending call is kept in usernameCall so onDestroy
 * can cancel it, and getEtUsername exposes the private input field outside the class.
 */
package com.galbeto.meet.setting.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galbeto.meet.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;

import java.util.HashMap;

import app.media.UserViewHelper;
import app.network.ApiClient;
import app.util.AppHelper;

/**
 * Changes the account username (sent as the profile field username); ChangeUsernameCallback
 * stores the new name on success.
 */
@BindLayout(layoutId = "activity_change_username")
public class ChangeUsernameActivity extends ToolbarActivity {

    @BindView
    private Button btnChange;
    @BindView
    private EditText etNewUsername;
    @BindView
    private TextView tvCurrentName;
    public retrofit2.Call<HttpResult<Void>> usernameCall;

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_change_username);
    }

    @Override
    public final void initContent() {
        // A null or empty current name leaves the label with whatever text the layout gives it.
        if (!TextUtils.isEmpty(App.getUser().getUsername())) {
            tvCurrentName.setText(App.getUser().getUsername());
        }
    }

    @Override
    public final void initListeners() {
    }

    @OnClickEvent(ids = {"btnChange"})
    public void onClickEvent(View v) {
        // Taps that isDoubleClick reports as repeats are dropped before any validation.
        if (UserViewHelper.isDoubleClick()) return;
        if (v.getId() == R.id.btnChange) {
            // The name is trimmed first, so the checked string and the sent string are the same.
            String username = etNewUsername.getText().toString().trim();
            String error = AppHelper.usernameError(username);
            // A non-empty message from usernameError is shown as a toast and nothing is sent; a
            // null or empty one lets the request through.
            if (!TextUtils.isEmpty(error)) {
                AppHelper.showToast(error);
                return;
            }
            // Progress appears only after validation passes, so a rejected name never leaves it on
            // screen.
            showProgress();
            HashMap<String, Object> map = new HashMap<>();
            map.put("username", username);
            // Each accepted tap replaces usernameCall, so onDestroy cancels only the latest
            // request.
            usernameCall = ApiClient.getApi().updateInfo(map);
            usernameCall.enqueue(new ChangeUsernameCallback(ChangeUsernameActivity.this));
        }
    }

    public static EditText getEtUsername(ChangeUsernameActivity activity) {
        return activity.etNewUsername;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null here means no change was ever sent in this activity.
        if (usernameCall != null) {
            usernameCall.cancel();
        }
    }
}
