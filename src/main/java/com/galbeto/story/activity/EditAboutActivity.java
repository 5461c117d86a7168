/*
 * Edits the user's free-text about section and sends it to the server. initContent reads an
 * AboutBean from the intent, fills the editor and the character counter, and disables the save
 * button. The text watcher turns the button back on only for trimmed text that is long enough and
 * differs from the loaded content. Saving tidies blank lines, builds user params, and enqueues
 * updateUser with an EditAboutTaskListener. Leaving with edited text goes through a discard
 * confirmation in canFinish.
 */
package com.galbeto.story.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galbeto.story.R;
import com.galbeto.story.bean.AboutBean;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import app.network.ApiClient;
import retrofit2.Call;
import app.media.RequestParamBuilder;
import app.media.ScreenUtils;
import app.media.UserViewHelper;

import java.util.HashMap;

@BindLayout(layoutId = "activity_edit_about")
public class EditAboutActivity extends ToolbarActivity {
    @BindView
    private EditText etContent;
    @BindView
    private TextView tvWarn;

    /**
     * Set only from the intent's AboutBean, and stays null when no bean was supplied.
     */
    public String aboutType;
    /**
     * The content as loaded, and after a save, the tidied text that was sent. It is the baseline
     * for both the unsaved-edit check and enabling the save button.
     */
    public String aboutContent = "";
    public AboutBean aboutBean;

    /**
     * The in-flight update request, kept so onDestroy can cancel it.
     */
    public Call<HttpResult<Void>> updateCall;

    public static TextView getWarnView(EditAboutActivity activity) {
        return activity.tvWarn;
    }

    @Override
    public final void initTitle() {
        setMenuTextRes(R.string.label_save);
    }

    /**
     * Returns true to allow leaving straight away. Otherwise it shows the confirmation and returns
     * false, and leaving then happens only through the discard button's finish().
     */
    @Override
    public final boolean canFinish() {
        ScreenUtils.hideKeyboard(this);
        // Empty text, or text exactly equal to aboutContent (not trimmed), counts as nothing to
        // lose.
        boolean isInputNothing = TextUtils.isEmpty(etContent.getText())
                || etContent.getText().toString().equals(aboutContent);
        if (isInputNothing) {
            return true;
        }

        CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);

        customAlertDialog.build();
        customAlertDialog.dialog.setCanceledOnTouchOutside(true);
        customAlertDialog.setMessage(R.string.edit_discard_your_post);
        customAlertDialog.setPositiveButton(R.string.label_discard, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customAlertDialog.setNegativeButton(R.string.label_cancel, new CancelClickListener());
        customAlertDialog.show();

        return false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops the pending updateUser request once the screen is gone.
        if (updateCall != null) {
            updateCall.cancel();
        }
    }

    @Override
    public final void initContent() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Without this extra, aboutBean stays null and the editor keeps its layout defaults.
            aboutBean = (AboutBean) getIntent().getExtras().getSerializable("extra_about_bean");
        }
        tvWarn.setText(String.format(UserViewHelper.getStringRes(this, R.string.label_introduce_warn), "0"));
        if (aboutBean != null) {
            aboutType = aboutBean.getAboutType();
            aboutContent = aboutBean.getAboutContent();
            // Only the "introduce" type sets a title and hint.
            if ("introduce".equals(aboutType)) {
                setTitleRes(R.string.label_monologue);
                etContent.setHint(R.string.label_introduce_hint);
            }

            if (!TextUtils.isEmpty(aboutContent)) {
                etContent.setText(aboutContent);
                etContent.setSelection(aboutContent.length());
                tvWarn.setText(String.format(UserViewHelper.getStringRes(this, R.string.label_introduce_warn),
                        aboutContent.trim().length()));
            }
        }
        // Save starts disabled and is enabled only by the text watcher.
        menuView.setEnabled(false);
    }

    public static void saveAbout(EditAboutActivity activity) {
        // collapse runs of blank lines into a single empty line
        activity.aboutContent = activity.etContent.getText().toString().trim().replaceAll("(\r?\n(\\s*\r?\n){2,})", "\r\n\r\n");
        UserBean userBean = new UserBean();
        // aboutType must be non-null here, because a switch on a null String throws
        // NullPointerException. Any type other than "introduce" sends a UserBean with nothing set.
        switch (activity.aboutType) {
            case "introduce":
                userBean.setAbout(activity.aboutContent);
                break;
            default:
                break;
        }
        activity.showProgress();

        HashMap<String, Object> hashMap = RequestParamBuilder.buildUserParams(userBean);
        // The call is stored before enqueue so onDestroy can cancel it while it is running.
        activity.updateCall = ApiClient.getApi().updateUser(hashMap);
        activity.updateCall.enqueue(new EditAboutTaskListener(activity));
    }

    @Override
    public final void initListeners() {
        setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserViewHelper.isDoubleClick()) {
                    return;
                }
                saveAbout(EditAboutActivity.this);
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or whitespace-only input counts 0 characters, which is below the minimum,
                // so the save button is disabled like any other short text.
                String input = s.toString().trim();
                tvWarn.setText(String.format(UserViewHelper.getStringRes(EditAboutActivity.this, R.string.label_introduce_warn),
                        input.length()));

                // Example: if the loaded content is "hi" and the input becomes " hi ", the trimmed
                // text equals it, so save stays disabled even when it meets the minimum length.
                if (input.length() >= UserViewHelper.getIntegerRes(R.integer.introduce_min_size) &&
                        !input.equals(aboutContent)) {
                    menuView.setEnabled(true);
                } else {
                    menuView.setEnabled(false);
                }

            }
        });
    }
}
