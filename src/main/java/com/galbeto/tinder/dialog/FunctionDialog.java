/*
 * Shows a bottom-anchored list of option strings in a vertical RecyclerView, with a cancel label.
 * The constructor makes the window background transparent and pads its bottom, then inflates and
 * binds the layout. It passes the options, the dialog itself and the caller's listener to
 * FunctionDialogAdapter, which reports row taps. The cancel label dismisses the dialog; after a
 * selection, dismissing is left to the listener, as GalleryDialog's handler does.
 */
package com.galbeto.tinder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.adapter.FunctionDialogAdapter;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;

import java.util.ArrayList;
import java.util.List;

import listener.OnFunctionSelectedListener;

import app.media.ScreenUtils;
import app.media.ViewInjector;

public class FunctionDialog extends Dialog {
    /**
     * This is the caller's list itself, not a copy, and the adapter receives the same reference.
     */
    public final List<String> functions;
    @BindView
    private TextView tv_cancel;
    @BindView
    private RecyclerView rv_function;

    public FunctionDialog(Context context, ArrayList<String> functions, OnFunctionSelectedListener l) {
        super(context, R.style.FunctionDialog);
        this.functions = functions;
        Window window = getWindow();
        if (window != null){
            // A ColorDrawable with alpha 0 is fully transparent, so only the layout's own
            // backgrounds are drawn.
            Drawable backgroundDrawable = new ColorDrawable();
            backgroundDrawable.setAlpha(0);
            window.setBackgroundDrawable(backgroundDrawable);
            window.setGravity(Gravity.BOTTOM);
            // Bottom padding on the decor view keeps the sheet 10 dp above the screen edge; dpToPx
            // converts that to pixels for the current density.
            int bottomMargin = ScreenUtils.dpToPx(10.0F);
            window.getDecorView().setPadding(0, 0, 0, bottomMargin);
        }else {
            // A null window is logged with a stack trace instead of throwing, and the dialog is
            // still built without this styling.
            Log.e("ContentValues", "FunctionDialog: ", new NullPointerException("The window is null"));
        }
        View view = View.inflate(context, R.layout.dialog_function, null);
        setContentView(view);
        ViewInjector.getInstance().inject(view,this);

        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_function.setLayoutManager(layoutManager);

        // Passing this lets the adapter hand the dialog to the listener, which then decides when
        // to dismiss it.
        FunctionDialogAdapter adapter = new FunctionDialogAdapter(functions,this);
        adapter.listener = l;
        rv_function.setAdapter(adapter);
    }

    @OnClickEvent(ids = {"tv_cancel"})
    public void ClickEvent(View v){
        switch (v.getId()){
            case R.id.tv_cancel:
                // The cancel label closes the list without reporting any selection.
                dismiss();
            default:
                break;
        }
    }

    // 显示期间窗口暂不获取焦点，显示后恢复
    @Override
    public final void show() {
        Window window = getWindow();
        if (window != null){
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        super.show();
        if (window != null){
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
