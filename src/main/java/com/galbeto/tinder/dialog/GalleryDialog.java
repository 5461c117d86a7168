/*
 * Shows a full-screen pager of pictures with a "current / total" indicator and a more button whose
 * action depends on three flags. Callers set the flags and ids through the public fields, call
 * updatePhotos with the list and a start index, then call show(), which refreshes the more button.
 * The dialog registers with EventBus in its constructor and unregisters in cancel(), which any
 * PhotoChangedEvent also triggers. The more button opens an UpdatePhotoDialog for own or other
 * photos, or otherwise a FunctionDialog whose report option is handled by handleFunctionSelected.
 */
package com.galbeto.tinder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galbeto.tinder.R;
import com.galbeto.tinder.adapter.PictureGalleryAdapter;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.PictureBean;

import java.util.ArrayList;
import java.util.List;

import router.Router;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import gallery.GalleryAdapterCallback;
import gallery.GalleryPageChangeListener;

import event.PhotoChangedEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.media.UserViewHelper;
import app.media.ViewInjector;

public class GalleryDialog extends Dialog {

    public final Context context;
    @BindView
    private ImageView ivMore;

    /**
     * Built in the constructor before any list has been set; updatePhotos later assigns the
     * adapter's pictures and refreshes it.
     */
    public PictureGalleryAdapter adapter;

    @BindView
    private ViewPager mViewPager;

    @BindView
    private TextView tvIndicator;

    /**
     * Kept so that cancel() can stop the avatar, delete and change-type calls of the photo dialog
     * that was last opened.
     */
    public UpdatePhotoDialog updatePhotoDialog;
    public List<PictureBean> pictures;

    /**
     * With ownPhoto, the button is hidden on page 0; otherPhoto always shows it; showMore shows it
     * when neither rule applies.
     */
    public boolean showMore;
    public boolean ownPhoto;
    public boolean otherPhoto;

    /**
     * An empty id means there is no message or timeline; handleFunctionSelected chooses the report
     * type from whichever id is set.
     */
    public String messageId = "";
    /**
     * Options for the FunctionDialog; the constructor adds the localized report label, and
     * handleFunctionSelected matches that label by its text.
     */
    public final ArrayList<String> functions = new ArrayList<>();
    public String extraUserId = "";
    public String timelineId = "";

    public GalleryDialog(Context context) {
        super(context, R.style.AppTheme_Dialog_Gallery);
        this.context = context;
        // This registration is paired with the unregister call in cancel().
        EventBus.getDefault().register(this);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_images_gallery, null);
        setContentView(v);
        ViewInjector.getInstance().inject(v, this);
        functions.add(UserViewHelper.getStringRes(context, R.string.label_report_user));

        adapter = new PictureGalleryAdapter(context, pictures, new GalleryAdapterCallback(this));
        // Keeps one page built on each side of the current page.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(adapter);
        mViewPager.setPageMargin(0);
        mViewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
    }

    /**
     * Looks up the tapped option's text, and only the report label triggers an action. The report
     * type is 5 with MESSAGE_ID when a message id is set, else 2 with TIMELINE_ID when a timeline
     * id is set, else 1. For example, messageId "" and timelineId "t1" give type 2. The function
     * dialog is dismissed for every option.
     */
    public static void handleFunctionSelected(GalleryDialog dialog, int position, FunctionDialog functionDialog) {
        String function = dialog.functions.get(position);
        Bundle bundle = new Bundle();
        if (function.equals(UserViewHelper.getStringRes(dialog.context,R.string.label_report_user))){
            if (!TextUtils.isEmpty(dialog.messageId)) {
                bundle.putInt("REPORT_TYPE", 5);
                bundle.putString("MESSAGE_ID", dialog.messageId);
            } else if (!TextUtils.isEmpty(dialog.timelineId)) {
                bundle.putInt("REPORT_TYPE", 2);
                bundle.putString("TIMELINE_ID", dialog.timelineId);
            } else {
                bundle.putInt("REPORT_TYPE", 1);
            }
            // The current pager page decides which picture's attach id is sent with the report.
            if (dialog.pictures.get(dialog.mViewPager.getCurrentItem()).getAttachId() != null) {
                bundle.putString("ATTACH_ID", dialog.pictures.get(dialog.mViewPager.getCurrentItem()).getAttachId().toString());
            }
            bundle.putString("extra_user_id", dialog.extraUserId);

            Router.getInstance().navigate(dialog.context, "ReportActivity", bundle, -1);
        }
        functionDialog.dismiss();
    }

    /**
     * A static accessor that gives code outside this class the private indicator view.
     */
    public static TextView getIndicatorView(GalleryDialog dialog) {
        return dialog.tvIndicator;
    }

    /**
     * The index is zero-based; for example, index 2 with 5 pictures shows "3 / 5", and a single
     * picture hides the indicator.
     */
    public final void updatePhotos(int index, List<PictureBean> newPictures) {
        pictures = newPictures;
        adapter.pictures = newPictures;
        // The adapter is notified before setCurrentItem, so the pager knows the new page count
        // when it moves to the index.
        adapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(index);

        if (pictures.size() > 1) {
            tvIndicator.setVisibility(View.VISIBLE);
            tvIndicator.setText(index + 1 + " / " + pictures.size());
        } else {
            tvIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public final void cancel() {
        // Event unregistering and cancelling the photo dialog's calls are done here and not in
        // dismiss, so closing paths in this class go through cancel().
        super.cancel();
        EventBus.getDefault().unregister(this);
        if (updatePhotoDialog != null) {
            if (updatePhotoDialog.avatarCall != null) {
                updatePhotoDialog.avatarCall.cancel();
            }
            if (updatePhotoDialog.deleteCall != null) {
                updatePhotoDialog.deleteCall.cancel();
            }
            if (updatePhotoDialog.changeTypeCall != null) {
                updatePhotoDialog.changeTypeCall.cancel();
            }
            updatePhotoDialog = null;
        }
    }

    public final void updateMoreVisibility() {
        // && binds tighter than ||, so the button shows when otherPhoto is set, or when ownPhoto
        // is set and the page is past the first; otherwise showMore decides. For example, ownPhoto
        // on page 0 with showMore false gives GONE.
        if (ownPhoto && mViewPager.getCurrentItem() > 0 || otherPhoto) {
            ivMore.setVisibility(View.VISIBLE);
        } else if (showMore) {
            ivMore.setVisibility(View.VISIBLE);
        } else {
            ivMore.setVisibility(View.GONE);
        }
    }

    @OnClickEvent(ids = {"ll_close", "ivMore"})
    public void onClickEvent(View v) {
        if (v.getId() == R.id.ll_close) {
            cancel();
        }else if (v.getId() == R.id.ivMore) {
            // The size check keeps the current page index inside the list before a picture is
            // read.
            if (ownPhoto && pictures.size() > mViewPager.getCurrentItem()) {
                updatePhotoDialog = new UpdatePhotoDialog(context, pictures.get(mViewPager.getCurrentItem()), true);
                updatePhotoDialog.show();
            } else if (otherPhoto && pictures.size() > mViewPager.getCurrentItem()) {
                updatePhotoDialog = new UpdatePhotoDialog(context, pictures.get(mViewPager.getCurrentItem()), false);
                updatePhotoDialog.show();
            }else {
                // The lambda passes this gallery to the static handler, which reads its ids and
                // current page.
                Dialog listDialog = new FunctionDialog(context, functions,
                        (position, functionDialog) -> handleFunctionSelected(this, position, functionDialog));
                listDialog.show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoChanged(PhotoChangedEvent event) {
        cancel();
    }

    // 显示期间窗口暂不获取焦点，显示后恢复
    @Override
    public final void show() {
        // Refreshed before showing, because the flags and the current page can change between
        // construction and show().
        updateMoreVisibility();
        Window window = getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        super.show();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
