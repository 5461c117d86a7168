/*
 * Runs after the feedback screen's pictures are uploaded. It joins the returned attachment ids and
 * hands them to the activity's postFeedback, together with the type, content and contact captured
 * at construction. Upload errors are ignored here.
 */
package com.galbeto.meet.setting.activity;

import com.galbeto.tinder.bean.PictureBean;

import java.util.List;

import app.media.BitmapListLoader;

public final class FeedbackUploadCallback implements BitmapListLoader.PictureLoadCallback {
    public final String contact;
    public final String content;
    public final FeedbackActivity activity;
    public final String type;

    /**
     * Arguments arrive as type, content, contact, but postFeedback takes type, contact, content,
     * so the order changes on the way through.
     */
    public FeedbackUploadCallback(FeedbackActivity feedbackActivity, String string, String string2, String string3) {
        this.activity = feedbackActivity;
        this.type = string;
        this.content = string2;
        this.contact = string3;
    }

    @Override
    public final void onError()
    {
    }

    @Override
    public final void onStart()
    {
        activity.dismissProgress();
    }

    @Override
    public final void onSuccess(List<PictureBean> list) {
        String attachIds;
        final String contact_ = contact;
        final String content_ = content;
        final String type_ = type;
        final FeedbackActivity bla = activity;

        // A null or empty list means there are no pictures, and the feedback is still posted with
        // an empty attachment string.
        if (list == null || list.size() <= 0) {
            bla.postFeedback(type_, contact_, content_, "");
        } else {
            // Join the uploaded attachment ids with commas
            StringBuilder sb = new StringBuilder();
            int i = 0;
            // A separator follows every id except the last: ids 11, 12, 13 give "11,12,13", and a
            // single id gives just "11".
            while (i < list.size()) {
                if (i == list.size() - 1) {
                    sb.append(list.get(i).getAttachId());
                } else {
                    sb.append(list.get(i).getAttachId());
                    sb.append(",");
                }
                ++i;
            }
            attachIds = sb.toString();
            bla.postFeedback(type_, contact_, content_, attachIds);
        }
    }
}
