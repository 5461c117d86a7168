/*
 * Builds a custom dialog in three steps: build() inflates the layout, hides every part and sizes
 * the root to 85% of the screen width. The setters fill text and click listeners and record each
 * part in the show* flags. show() turns the flags into visibility and displays the dialog. Because
 * the setters write to binding, which stays null until build(), calling them earlier throws a
 * NullPointerException.
 */
package com.galbeto.tinder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galbeto.tinder.R;
import com.galbeto.tinder.databinding.DialogAlertBinding;

/**
 * Two-button alert on layout dialog_alert. Call build() first, then the setters, then show().
 * Title, message and each button are shown only when set; the line between the buttons only when
 * both are set. Either button runs its listener (may be null) and then closes the dialog.
 */
public class CustomAlertDialog {

    /**
     * Used for inflation, for resolving string resources and for the screen width in build().
     */
    public final Context context;
    /** The underlying dialog, null until build() runs. */
    public Dialog dialog;
    /**
     * Null until build(); every setter and applyLayout() dereference it.
     */
    public DialogAlertBinding binding;
    /** When true, show() makes the dialog cancelable by the back key. */
    public boolean cancelable;
    /**
     * The show* flags are set to true by the setters and never cleared; applyLayout() reads them
     * on each show().
     */
    public boolean showTitle;
    public boolean showMessage;
    public boolean showPositive;
    public boolean showNegative;

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public CustomAlertDialog build() {
        binding = DialogAlertBinding.inflate(LayoutInflater.from(context));
        // Every part starts hidden, and applyLayout() never touches the icon, so ivAlertDialogIcon
        // stays hidden.
        binding.tvAlertDialogTitle.setVisibility(View.GONE);
        binding.tvAlertDialogMsg.setVisibility(View.GONE);
        binding.ivAlertDialogIcon.setVisibility(View.GONE);
        binding.btnAlertDialogPositive.setVisibility(View.GONE);
        binding.btnAlertDialogNegative.setVisibility(View.GONE);
        binding.vAlertDialogVSep.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        // Example: a 1080 px wide screen gives (int)(1080 * 0.85) = 918 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        // Height wraps the content, and the width fixed above applies to the root view shown by
        // the dialog.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public CustomAlertDialog setTitle(String title) {
        // The text is applied at once, but it only becomes visible when show() runs applyLayout().
        showTitle = true;
        binding.tvAlertDialogTitle.setText(title);
        return this;
    }

    public CustomAlertDialog setTitle(int titleRes) {
        // The id is resolved through the context; an unknown id makes getString throw.
        return setTitle(context.getString(titleRes));
    }

    public CustomAlertDialog setMessage(String message) {
        showMessage = true;
        binding.tvAlertDialogMsg.setText(message);
        return this;
    }

    public CustomAlertDialog setMessage(int messageRes) {
        return setMessage(context.getString(messageRes));
    }

    public CustomAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        showPositive = true;
        binding.btnAlertDialogPositive.setText(text);
        // Each call replaces the previous click listener, so the last text and listener win; the
        // caller's listener runs before the dialog closes.
        binding.btnAlertDialogPositive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        return this;
    }

    public CustomAlertDialog setPositiveButton(int textRes, View.OnClickListener listener) {
        return setPositiveButton(context.getString(textRes), listener);
    }

    public CustomAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        showNegative = true;
        binding.btnAlertDialogNegative.setText(text);
        binding.btnAlertDialogNegative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        return this;
    }

    public CustomAlertDialog setNegativeButton(int textRes, View.OnClickListener listener) {
        return setNegativeButton(context.getString(textRes), listener);
    }

    private void applyLayout() {
        binding.tvAlertDialogTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.tvAlertDialogMsg.setVisibility(showMessage ? View.VISIBLE : View.GONE);
        // The fallback goes through setPositiveButton, which sets showPositive, so the lines below
        // show a lone OK button and no separator.
        if (!showPositive && !showNegative) {
            // With no button set, a plain OK closes the dialog.
            setPositiveButton(android.R.string.ok, null);
        }
        binding.btnAlertDialogPositive.setVisibility(showPositive ? View.VISIBLE : View.GONE);
        binding.btnAlertDialogNegative.setVisibility(showNegative ? View.VISIBLE : View.GONE);
        // The separator is needed only when two buttons sit side by side.
        binding.vAlertDialogVSep.setVisibility(showPositive && showNegative ? View.VISIBLE : View.GONE);
    }

    public void show() {
        // Flags are applied on every show(), so parts set after an earlier show() appear on the
        // next one.
        applyLayout();
        // When cancelable is false nothing is called here, so the Dialog keeps whatever cancelable
        // state it already has.
        if (cancelable) {
            dialog.setCancelable(true);
        }
        dialog.show();
    }

    public void dismiss() {
        // The null check makes dismiss() before build() a no-op, and isShowing() skips a second
        // dismiss after a button has closed the dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
