/*
 * Collects a report: a subject picked from a dialog, free reason text and optional attached
 * pictures. Ids of the reported items arrive as intent extras read in initTitle, and the toolbar's
 * send menu is wired to ReportClickListener. submitReport passes any pictures through
 * BitmapListLoader with ReportUploadCallback; without pictures it calls sendReport directly.
 * sendReport builds the parameter map, adding optional ids only when non-empty, and enqueues
 * ReportSubmitCallback. canFinish puts a discard dialog in front of leaving with input. onDestroy
 * clears the shared picker selection and cancels the pending call.
 */
package com.galbeto.meet.setting.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventDispatcher;
import app.media.BitmapListLoader;
import app.media.ScreenUtils;
import app.media.UserViewHelper;
import com.galbeto.meet.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.adapter.AttachedPicturesAdapter;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.galbeto.tinder.mustache.manager.MustacheManager;
import photo.PhotoSelectCallback;
import app.network.ApiClient;
import ui.OnDataPickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

@BindLayout(layoutId = "activity_report")
public class ReportActivity extends ToolbarActivity {

    public static final int DefaultValue = 0x00;

    @BindView
    private TextView tvReportSubject;

    @BindView
    private EditText et_reasonContent;

    @BindView
    private RecyclerView rv_local_picture;

    /**
     * These defaults are overwritten in initTitle whenever an intent exists; getStringExtra
     * returns null for a missing extra, so the string ids can end up null as well as empty.
     */
    public int reportType = 0;
    public String userId;
    public String attachId = "";
    public String timelineId = "";
    public String timelineCommentId = "";
    public String messageId = "";

    public Call<HttpResult<Void>> reportRequest;

    public List<String> reportReasons;

    /**
     * canSubmit treats 0 as "no subject picked".
     */
    public int reasonIndex;

    /**
     * The adapter is built over this same list, so appending to it and calling
     * notifyDataSetChanged is enough to show new pictures.
     */
    public final ArrayList<Bitmap> pictures = new ArrayList<>();
    public AttachedPicturesAdapter pictureAdapter;
    public final PhotoSelectCallback pictureCallback = new PhotoSelectCallback() {
        @Override
        public final void onSelected(List<Bitmap> list) {
            // Appends without a count check here; the limit value is handed to the adapter.
            pictures.addAll(list);
            pictureAdapter.notifyDataSetChanged();
        }

        @Override
        public final void onFailed() {
        }
    };

    // a report needs a reason text and a picked subject
    public static boolean canSubmit(ReportActivity activity) {
        // Hiding the keyboard is a side effect of every check.
        ScreenUtils.hideKeyboard(activity);
        return !TextUtils.isEmpty(activity.et_reasonContent.getText()) && activity.reasonIndex != 0;
    }

    public static TextView getTvReportSubject(ReportActivity activity) {
        return activity.tvReportSubject;
    }

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_report);

        if (getIntent() != null) {
            userId = getIntent().getStringExtra("extra_user_id");
            // A missing REPORT_TYPE extra gives type 0.
            reportType = getIntent().getIntExtra("REPORT_TYPE", 0);
            attachId = getIntent().getStringExtra("ATTACH_ID");
            timelineId = getIntent().getStringExtra("TIMELINE_ID");
            timelineCommentId = getIntent().getStringExtra("TIMELINE_COMMENT_ID");
            messageId = getIntent().getStringExtra("MESSAGE_ID");
        }
    }

    @Override
    public final void initContent() {
        // Sets up the send menu only when the host is a ToolbarActivity.
        if (host instanceof ToolbarActivity) {
            ToolbarActivity toolbar = (ToolbarActivity) host;
            toolbar.setMenuTextRes(R.string.label_send);
            toolbar.setMenuClickListener(new ReportClickListener(this));
        }

        String[] reportOptions = App.instance.getResources().getStringArray(R.array.reportOptions);
        // If the array is empty, reportReasons stays null.
        if (reportOptions != null && reportOptions.length > 0) {
            reportReasons = Arrays.asList(reportOptions);
        }

        rv_local_picture.setLayoutManager(new GridLayoutManager(this, 3));

        final int maxLength = UserViewHelper.getIntegerRes(R.integer.post_feedback_picture_max_length);
        // The adapter gets the shared picture list and the maximum count from the integer
        // resource.
        pictureAdapter = new AttachedPicturesAdapter(pictures, new EventDispatcher(this, 6), maxLength);
        rv_local_picture.setAdapter(pictureAdapter);
    }

    @Override
    public final boolean canFinish() {
        ScreenUtils.hideKeyboard(this);
        // True when any one of reason text, subject text or pictures is present; for example, a
        // single attached picture alone is enough to open the dialog.
        final boolean hasContent = !(TextUtils.isEmpty(et_reasonContent.getText()) && TextUtils.isEmpty(tvReportSubject.getText())
                && (pictures == null || pictures.size() <= 0));

        if (!hasContent) {
            // Returning true lets the close go ahead at once; returning false keeps the screen
            // open, and the Discard button calls finish itself.
            return true;
        }

        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.build();
        dialog.dialog.setCanceledOnTouchOutside(true);
        dialog.setMessage(R.string.edit_discard_your_post);
        dialog.setPositiveButton(R.string.label_discard, new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ReportActivity.this.finish();
            }
        });
        dialog.setNegativeButton(R.string.label_cancel, new NoOpClickListener());
        dialog.show();

        return false;
    }

    @OnClickEvent(ids = "tvReportSubject")
    public void onClick(View v) {
        if (UserViewHelper.isDoubleClick()) return;
        if (v.getId() == R.id.tvReportSubject) {
            MustacheManager.getInstance().getReport().showDataPickDialog(getSupportFragmentManager(), R.string.label_report_type, true, new OnDataPickListener() {
                @Override
                public final void onCanceled() {

                }

                @Override
                public final void onSelected(String origin, String selected, int selectedIndex) {
                    tvReportSubject.setText(selected);
                    // Stored for canSubmit and for the "reportReasons" parameter sent by
                    // submitReport.
                    reasonIndex = selectedIndex;
                    // Saved in the shared report picker and reset to "" in onDestroy, so the next
                    // report screen does not start with this choice.
                    MustacheManager.getInstance().getReport().selected = origin;
                }
            });
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MustacheManager.getInstance().getReport().selected = "";
        if (reportRequest != null) reportRequest.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenUtils.hideKeyboard(ReportActivity.this);
    }

    public static void submitReport(ReportActivity activity) {
        activity.showProgress();
        // Collapses a run of three or more line breaks (blank lines may hold whitespace) into one
        // blank line: "a\n\n\nb" becomes "a\r\n\r\nb", while "a\n\nb" is left as it is.
        final String content = activity.et_reasonContent.getText().toString().replaceAll("(\r?\n(\\s*\r?\n){2,})", "\r\n\r\n");

        ArrayList<Bitmap> pictures = activity.pictures;
        if (pictures != null && pictures.size() > 0) {
            // With pictures, the bitmaps go to BitmapListLoader first, and ReportUploadCallback
            // receives the prepared content for the next step.
            BitmapListLoader.processBitmaps(pictures, new ReportUploadCallback(activity, content));
        } else {
            // Passing "" as attachId makes sendReport leave out the "attachIds" key.
            activity.sendReport(activity.reasonIndex, activity.userId, content, "");
        }
    }

    public final void sendReport(int reportReason, String userId, String content, String attachId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", reportType);
        params.put("profId", userId);
        params.put("reportReasons", reportReason);
        params.put("content", content);
        // Two similar keys: "attachIds" comes from the argument, "attachId" from the ATTACH_ID
        // intent extra.
        if (!TextUtils.isEmpty(attachId)) {
            params.put("attachIds", attachId);
        }
        if (!TextUtils.isEmpty(this.attachId)) {
            params.put("attachId", this.attachId);
        }
        if (!TextUtils.isEmpty(this.timelineId)) {
            params.put("timelineId", this.timelineId);
        }
        if (!TextUtils.isEmpty(this.timelineCommentId)) {
            params.put("timelineCommentId", timelineCommentId);
        }
        if (!TextUtils.isEmpty(this.messageId)) {
            params.put("messageId", messageId);
        }
        // Stored so that onDestroy can cancel the call.
        reportRequest = ApiClient.getApi().report(params);
        reportRequest.enqueue(new ReportSubmitCallback(ReportActivity.this));
    }

}
