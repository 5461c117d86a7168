/*
 * Collects an account name and password, checks them locally, and sends a login request. On
 * success it stores the returned user, may reload the router config, starts a background prefetch,
 * remembers the entered email and password, and opens MainActivity. The click handler sends each
 * bound view to login, account lookup, password visibility, feedback or registration. The values
 * saved in onSuccess are the ones onResume puts back into the fields, so the two work as a pair.
 */
package com.galbeto.meet.login.activity;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.galbeto.meet.R;
import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.meet.setting.activity.FeedbackActivity;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import java.util.HashMap;

import app.login.FindAccountCallback;
import app.login.PasswordEditorListener;
import app.media.ACacheHelper;
import app.media.ScreenUtils;
import app.media.SessionCache;
import app.network.ApiCallback;
import app.network.ApiClient;
import app.network.PrefetchTask;
import app.util.AppHelper;
import router.Router;

/**
 * 登录
 */
@BindLayout(layoutId = "activity_login")
public class LoginActivity extends BaseActivity {

    @BindView
    private EditText etEmail;

    @BindView
    private EditText etPassword;

    @BindView
    private Button btnLogin;

    @BindView
    private ImageView ivSeeLoginPd;

    @BindView
    private ImageView ivClearPassword;

    /**
     * Whether the password is shown as plain text; starts false to match the masked field and is
     * flipped only by the ivSeeLoginPd branch of onClick.
     */
    public boolean passwordVisible;


    @Override
    public final void initTitle() {
    }



    @Override
    public final void initContent() {

    }

    @Override
    public final void initListeners() {
        // The keyboard action on the password field is handled by PasswordEditorListener, which is
        // given this activity.
        etPassword.setOnEditorActionListener(new PasswordEditorListener(this));
    }


    /**
     * Each listed view name has a matching R.id branch below, so a name added here needs its own
     * branch.
     */
    @OnClickEvent(ids = {"btnLogin", "tvFindAccount", "ivSeeLoginPd", "tvContactUs", "tvJoin"})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnLogin) {// 登录
            attemptLogin();

        } else if (id == R.id.tvFindAccount) {// 找回密码
            findAccouont();
        } else if (id == R.id.ivSeeLoginPd) {// 密码查看开关
            if (passwordVisible) {
                ivSeeLoginPd.setSelected(false);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordVisible = false;
            } else {
                ivSeeLoginPd.setSelected(true);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordVisible = true;
            }
            // Puts the cursor after the last character once the transformation method has changed.
            etPassword.setSelection(etPassword.getText().length());
        } else if (id == R.id.tvContactUs) {
            startActivity(new Intent(LoginActivity.this, FeedbackActivity.class));
        } else if (id == R.id.tvJoin) {
            // Navigates through Router by the name "Register" with no arguments.
            Router.getInstance().navigate(context, "Register", null, -1);
        }
    }


    /**
     * 登录逻辑
     */
    public final void attemptLogin() {
        ScreenUtils.hideKeyboard(LoginActivity.this);
        // 获取输入的账号和密码
        String username = etEmail.getText().toString().trim();
        // The username is trimmed but the password is not, so leading or trailing spaces count
        // toward its length and are sent.
        String password = etPassword.getText().toString();
        // 账号是否为空
        boolean isValid = true;
        // Checks run in order, and only the first failure shows a toast: empty username, empty
        // password, fewer than 6 characters, more than 30. A 5-character password shows
        // tips_password_less, and lengths 6 to 30 pass.
        if (TextUtils.isEmpty(username)) {
            AppHelper.showToast(R.string.tips_username_request);
            isValid = false;
        } else if (TextUtils.isEmpty(password)) {
            AppHelper.showToast(R.string.tips_password_request);
            isValid = false;
        } else if (password.length() < 6) {
            isValid = false;
            AppHelper.showToast(R.string.tips_password_less);
        } else if (password.length() > 30) {
            isValid = false;
            AppHelper.showToast(R.string.tips_password_too_long);
        } else {
            isValid = true;
        }
        if (isValid) {
            // Progress is dismissed in both onError and onSuccess, so it does not stay up after
            // either outcome.
            showProgress(); // 显示加载图标
            ApiClient.login(username, password).enqueue(new ApiCallback<UserBean>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onError() {
                    dismissProgress();
                }

                @Override
                public void onSuccess(UserBean response) {
                    dismissProgress();
                    App.setUser(response);
                    // Only when the user's extendOne equals "1" does the router reload its config
                    // from router_config_temp.json. A read or parse failure is only printed, and
                    // login continues.
                    if ("1".equals(response.getExtendOne())) {
                        Router router = Router.getInstance();
                        try {
                            router.parseConfig(Router.readAssetFile(router.configDir, "router_config_temp.json"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // PrefetchTask runs on a new plain thread so it does not block the UI thread.
                    new Thread(new PrefetchTask(0)).start();
                    // The fields are read again here rather than reusing the validated username,
                    // so the email is saved untrimmed.
                    SessionCache.saveUserEmail(getEmailEditText(LoginActivity.this).getText().toString());
                    String pwd = getPasswordEditText(LoginActivity.this).getText().toString();
                    ACacheHelper.get(App.appContext).put("acache_user_password", pwd);
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));

                }
            });
        }

    }


    /**
     * 找回密码
     */
    private void findAccouont() {
        showProgress();
        HashMap<String, Object> params = new HashMap<>();
        // Starts empty so that if the lookup throws, the finally block sees an empty id and omits
        // the deviceId key, and the request goes out with an empty map.
        String deviceID = "";
        try {
            deviceID = Settings.System.getString(App.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!TextUtils.isEmpty(deviceID)) {
                params.put("deviceId", deviceID);
            }
        }
        // FindAccountCallback receives this activity. The progress shown above is not dismissed in
        // this method.
        ApiClient.getApi().findAccount(params).enqueue(new FindAccountCallback(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so typed text is replaced whenever a stored value exists. Empty
        // stored values leave the fields unchanged.
        if (!TextUtils.isEmpty(SessionCache.getUserEmail())) {
            etEmail.setText(SessionCache.getUserEmail());
        }
        String pwd = ACacheHelper.get(App.appContext).getAsString("acache_user_password");
        if (!TextUtils.isEmpty(pwd)) {
            etPassword.setText(pwd);
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static accessors for the private fields, used inside the anonymous login callback.
     */
    public static EditText getEmailEditText(LoginActivity ca) {
        return ca.etEmail;
    }

    public static EditText getPasswordEditText(LoginActivity ca) {
        return ca.etPassword;
    }


}
