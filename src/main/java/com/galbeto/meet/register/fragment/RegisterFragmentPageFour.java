/*
 * Final registration step, collecting email, username and password. The continue button checks the
 * three fields in that order and shows the first error as a toast. Only when all three pass are
 * the values stored in the shared RegisterSession bean and the next-step listener called, which on
 * this last page submits the registration. An eye icon toggles whether the password is shown.
 */
package com.galbeto.meet.register.fragment;

import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import app.util.AppHelper;
import com.galbeto.meet.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.fragment.BaseFragment;

import com.galbeto.meet.register.activity.NextStepListener;

import input.EmojiFilter;
import input.PasswordEditorActionListener;

import session.RegisterSession;

public class RegisterFragmentPageFour extends BaseFragment {
    @BindView
    private EditText etEmail;

    @BindView
    private EditText etPassword;

    @BindView
    private EditText etUserName;

    @BindView
    private ImageView ivSeeLoginPd;

    public NextStepListener nextListener;

    @Override
    public final void initData() {
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_register_four, null);
    }

    @Override
    public final void bindListeners() {
        // The username field drops characters that the emoji filter rejects and is capped at 18
        // characters by UsernameLengthFilter.
        EmojiFilter emojiFilter = new EmojiFilter();
        etPassword.setOnEditorActionListener(new PasswordEditorActionListener(this));

        UsernameLengthFilter lengthFilter = new UsernameLengthFilter();
        etUserName.setFilters(new InputFilter[]{emojiFilter, lengthFilter});
    }

    @Override
    public final void onVisible() {
    }

    /**
     * Returns false at the first failing check and leaves the bean unchanged. The username is
     * trimmed both for checking and for storing, while email and password are used as typed.
     */
    public final boolean validateInput() {
        // Validate email field.
        String error = AppHelper.emailError(etEmail.getText().toString());
        if (!TextUtils.isEmpty(error)) {
            AppHelper.showToast(error);
            return false;
        }

        // Validate username field.
        error = AppHelper.usernameError(etUserName.getText().toString().trim());
        if (!TextUtils.isEmpty(error)) {
            AppHelper.showToast(error);
            return false;
        }

        // Validate password field.
        error = AppHelper.passwordError(etPassword.getText().toString());
        if (!TextUtils.isEmpty(error)) {
            AppHelper.showToast(error);
            return false;
        }

        RegisterSession holder = RegisterSession.Holder.INSTANCE;
        holder.getRegisterBean().setUsername(etUserName.getText().toString().trim());
        holder.getRegisterBean().setPassword(etPassword.getText().toString());
        holder.getRegisterBean().setEmail(etEmail.getText().toString());

        return true;
    }

    @OnClickEvent(ids = {"btnContinue", "ivSeeLoginPd"})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnContinue) {
            // validateInput runs first, so the bean is filled even when no listener is set.
            if (validateInput() && nextListener != null) {
                nextListener.onNextStep();
            }
        } else if (id == R.id.ivSeeLoginPd) {
            // The icon's selected state follows passwordVisible.
            if (this.passwordVisible) {
                ivSeeLoginPd.setSelected(false);

                // Hide password characters.
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                this.passwordVisible = false;
            } else {
                ivSeeLoginPd.setSelected(true);

                // Show password characters.
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                this.passwordVisible = true;
            }
            // Keeps the cursor at the end of the text after the transformation method is swapped.
            etPassword.setSelection(etPassword.getText().length());
        }
    }

    /**
     * Starts false, so the first eye tap shows the password.
     */
    public boolean passwordVisible;

    public void setOnClickNextListener(NextStepListener listener) {
        nextListener = listener;
    }

}
