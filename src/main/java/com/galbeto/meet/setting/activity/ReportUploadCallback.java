/*
 * Runs after the report's pictures are uploaded. It joins the attachment ids with commas and
 * passes them to sendReport, along with the content captured at construction and the activity's
 * current reason index and reported user id.
 */
package com.galbeto.meet.setting.activity;

import com.galbeto.tinder.bean.PictureBean;

import java.util.List;

import app.media.BitmapListLoader;

public final class ReportUploadCallback implements BitmapListLoader.PictureLoadCallback {
    public final ReportActivity activity;
    public final String content;

    public ReportUploadCallback(ReportActivity reportActivity, String string) {
        this.activity = reportActivity;
        this.content = string;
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
        final ReportActivity activity_ = activity;
        final String content_ = content;

        if (list == null || list.size() <= 0) {
            // reasonIndex and userId are read from the activity now, not at construction, so they
            // are the values it holds when the upload finishes.
            activity_.sendReport(activity_.reasonIndex, activity_.userId, content_, "");
        } else {
            // Join the uploaded attachment ids with commas
            StringBuilder sb = new StringBuilder();
            int i = 0;
            // Ids 5 and 9 give "5,9", and no pictures give an empty string.
            while (i < list.size()) {
                if (i == list.size() - 1) {
                    sb.append(list.get(i).getAttachId());
                } else {
                    sb.append(list.get(i).getAttachId());
                    sb.append(",");
                }
                ++i;
            }
            activity_.sendReport(activity_.reasonIndex, activity_.userId, content_, sb.toString());
        }
    }
}
