/*
 * Collects a feedback email, subject, description and attached pictures, and posts them to the
 * server. The subject comes from the feedback type picker in MustacheManager, and pictures arrive
 * through pickListener into a list shared with a three-column AttachedPicturesAdapter. The toolbar
 * menu's send item is wired to a FeedbackClickListener. submitFeedback either posts straight away
 * with no attachments or passes the pictures to BitmapListLoader with a FeedbackUploadCallback
 * that carries the form values, and postFeedback sends the final request. canFinish guards leaving
 * with unsaved input, and onDestroy resets the picker's shared selection and cancels the request.
 */
package com.galbeto.meet.setting.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.meet.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.adapter.AttachedPicturesAdapter;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.galbeto.tinder.mustache.manager.MustacheManager;
import com.galbeto.tinder.view.EmailAutoCompleteTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.ApiClient;
import app.util.AppHelper;
import app.event.EventDispatcher;
import photo.PhotoSelectCallback;
import app.media.BitmapListLoader;
import app.media.ScreenUtils;
import app.media.SessionCache;
import app.media.UserViewHelper;
import app.network.ApiCallback;
import ui.OnDataPickListener;

@BindLayout(layoutId = "activity_feedback")
public class FeedbackActivity extends ToolbarActivity {

    @BindView
    private RecyclerView rv_local_picture;
    @BindView
    private EmailAutoCompleteTextView etEmail;
    @BindView
    private TextView tvFeedbackSubject;
    @BindView
    private EditText etDesc;
    @BindView
    private ImageView ivPhoto, ivClosePicture;
    public AttachedPicturesAdapter pictureAdapter;
    public retrofit2.Call<HttpResult<Void>> feedbackCall;
    /**
     * Shared with the picture adapter. pickListener appends to it, and onDestroy sets it to null,
     * which canFinish and submitFeedback both check for.
     */
    public ArrayList<Bitmap> pictures = new ArrayList<>();
    public static final int INITIAL_COUNT = 0;

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_send_feedback);
        // 获取当前登录用户邮箱
        if (!TextUtils.isEmpty(SessionCache.getUserEmail())) {
            etEmail.setText(SessionCache.getUserEmail());
        }
    }

    @Override
    public final void initContent() {
        // The send menu item is only set up when host is a ToolbarActivity.
        if (host instanceof ToolbarActivity) {
            ToolbarActivity toolbarActivity = (ToolbarActivity) host;
            toolbarActivity.setMenuTextRes(R.string.label_send);
            toolbarActivity.setMenuClickListener(new FeedbackClickListener(FeedbackActivity.this));
        }
        //图片选择面板初始化
        GridLayoutManager layoutManager = new GridLayoutManager((Context) FeedbackActivity.this, 3);
        rv_local_picture.setLayoutManager(layoutManager);
        // The adapter reads the same pictures list and caps attachments at
        // R.integer.post_feedback_picture_max_length.
        pictureAdapter = new AttachedPicturesAdapter(pictures, new EventDispatcher(FeedbackActivity.this, 5), UserViewHelper.getIntegerRes(R.integer.post_feedback_picture_max_length));
        rv_local_picture.setAdapter(pictureAdapter);
    }

    // 退出前，检查用户是否输入了数据，如有，则提示用户是否放弃
    @Override
    public final boolean canFinish() {
        ScreenUtils.hideKeyboard(this);
        // Leaving is allowed only when the email, subject and description are all empty and no
        // picture is attached. Because initTitle prefills a saved email, a user with one stored
        // gets the discard dialog even without typing.
        boolean exit = TextUtils.isEmpty(etEmail.getText()) &&
                TextUtils.isEmpty(tvFeedbackSubject.getText()) &&
                TextUtils.isEmpty(etDesc.getText())
                && (pictures == null || pictures.size() <= 0);
        if (exit) {
            return true;
        } else {
            CustomAlertDialog dialog1 = new CustomAlertDialog(context);
            dialog1.build();
            dialog1.dialog.setCanceledOnTouchOutside(true);
            dialog1.setTitle(R.string.edit_discard_your_post);
            // Discard finishes the activity directly and Cancel does nothing; returning false
            // keeps the screen open meanwhile.
            dialog1.setPositiveButton(R.string.label_discard, new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    FeedbackActivity.this.finish();
                }
            });
            dialog1.setNegativeButton(R.string.label_cancel, new CancelClickListener());
            dialog1.show();
        }
        return false;
    }

    /**
     * 输入校验
     */
    public static boolean validateForm(FeedbackActivity act) {
        // Returns true only when the email passes AppHelper.emailError and the subject and
        // description are non-empty. The first failure is toasted and ends the check.
        ScreenUtils.hideKeyboard(act);
        String emailErr = AppHelper.emailError(act.etEmail.getText().toString());
        if (!TextUtils.isEmpty(emailErr)) {
            AppHelper.showToast(emailErr);
        } else if (TextUtils.isEmpty(act.tvFeedbackSubject.getText())) {
            AppHelper.showToast(R.string.tips_feedback_subject_select);
        } else if (TextUtils.isEmpty(act.etDesc.getText())) {
            AppHelper.showToast(R.string.tips_feedback_content_empty);
        } else {
            return true;
        }
        return false;
    }

    public static void submitFeedback(FeedbackActivity act) {
        act.showProgress();
        // Only the email is trimmed; the subject and description are sent as shown, apart from the
        // line-break collapsing below.
        final String email = act.etEmail.getText().toString().trim();
        // A line break followed by two or more further line breaks, with only whitespace between
        // them, becomes one blank line: "a\n\n\nb" turns into "a\r\n\r\nb", while "a\n\nb" is left
        // alone.
        final String content = (act.etDesc.getText().toString().replaceAll("(\r?\n(\\s*\r?\n){2,})", "\r\n\r\n"));
        final String subject = act.tvFeedbackSubject.getText().toString();

        // upload photos
        if (act.pictures != null && act.pictures.size() > 0) {
            BitmapListLoader.processBitmaps(act.pictures, new FeedbackUploadCallback(act, email, content, subject));
        } else {
            act.postFeedback(email, subject, content, "");
        }
    }

    public static TextView getSubjectView(FeedbackActivity act) {
        return act.tvFeedbackSubject;
    }

    /**
     * 提交发送意见反馈内容接口
     */
    public final void postFeedback(String email, String subject, String content, String ids) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("subject", subject);
        map.put("content", content);
        // attachIds is only included when ids is non-empty, so the no-picture path sends three
        // fields.
        if (!TextUtils.isEmpty(ids)) map.put("attachIds", ids);
        feedbackCall = ApiClient.getApi().sendFeedback(map);

        feedbackCall.enqueue(new ApiCallback<Void>() {
            @Override
            public final void onComplete() {

            }

            @Override
            public final void onError() {
                dismissProgress();
            }

            // Success dismisses progress, shows a centered confirmation toast and closes the
            // screen. An error only dismisses progress, so the form stays filled.
            @Override
            public final void onSuccess(Void source) {
                dismissProgress();
                AppHelper.showCenteredToast(10, UserViewHelper.getStringRes(FeedbackActivity.this, R.string.label_feedback_send_successful));
                finish();
            }
        });
    }

    @OnClickEvent(ids = {"tvFeedbackSubject"})
    public void onClick(View v) {
        if (UserViewHelper.isDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.tvFeedbackSubject) {
            // The subject field shows the chosen name, while the selected key is stored on the
            // shared feedback type. submitFeedback sends the displayed name as the subject.
            MustacheManager.getInstance().getFeedbackType().showDataPickDialog(getSupportFragmentManager(), R.string.label_subject_title_tips, false, new OnDataPickListener() {
                @Override
                public final void onCanceled() {

                }

                @Override
                public final void onSelected(String selected, String name, int index) {
                    FeedbackActivity.getSubjectView(FeedbackActivity.this).setText(name);
                    MustacheManager.getInstance().getFeedbackType().selected = selected;
                }
            });
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The feedback type comes from the MustacheManager instance and outlives this activity, so
        // its selection is cleared here.
        MustacheManager.getInstance().getFeedbackType().selected = "";
        pictures = null;
        if (feedbackCall != null) {
            feedbackCall.cancel();
        }
    }

    //    接收到返回的图片集合后通知更新图片选择面板的显示
    public final PhotoSelectCallback pickListener = new PhotoSelectCallback() {
        @Override
        public final void onSelected(List<android.graphics.Bitmap> pomets) {
            FeedbackActivity activity = FeedbackActivity.this;
            // New pictures are added after the existing ones, so repeated picks accumulate, and
            // the whole grid is redrawn.
            activity.pictures.addAll(pomets);
            activity.pictureAdapter.notifyDataSetChanged();
        }

        @Override
        public final void onFailed() {

        }
    };

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen returns to the foreground.
        ScreenUtils.hideKeyboard(this);
    }
}
