/*
 * Receives the uploaded pictures for a new moment and publishes the moment with them. The
 * attachment ids are joined with commas and passed to publishMoment with the text. A null or empty
 * list publishes with an empty id string instead. onStart hides the progress indicator, and errors
 * are ignored.
 */
package app.moments;

import com.galbeto.misstravel.activity.PostMomentsActivity;
import com.galbeto.tinder.bean.PictureBean;

import java.util.List;

import app.media.BitmapListLoader;

public final class PictureUploadCallback implements BitmapListLoader.PictureLoadCallback {

    public final PostMomentsActivity activity;
    public final String text;

    public PictureUploadCallback(PostMomentsActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onStart() {
        this.activity.dismissProgress();
    }

    @Override
    public final void onSuccess(List<PictureBean> list) {
        String attachIds;
        String text = this.text;
        PostMomentsActivity activity = this.activity;
        if (list == null || list.size() <= 0) {
            activity.publishMoment(text, "");
            return;
        }
        StringBuilder builder = new StringBuilder();
        int size = list.size();
        // A comma follows every id except the last, so ids a, b and c give a,b,c, and a single
        // picture gives just its own id.
        for (int i = 0; i < size; i++) {
            if (i == list.size() - 1) {
                builder.append(list.get(i).getAttachId());
            } else {
                builder.append(list.get(i).getAttachId());
                builder.append(",");
            }
        }
        attachIds = builder.toString();
        activity.publishMoment(text, attachIds);
    }
}
