/*
 * Handles the reply to a picture upload made for a new portrait. It takes the attachment id of the
 * first uploaded picture and asks the server to set it as the portrait. The same target and id are
 * passed on to AvatarUpdateListener for the final step. Progress on the picking screen is
 * dismissed on error or when no picture came back.
 */
package app.media;

import com.galbeto.tinder.bean.PictureBean;

import java.util.HashMap;
import java.util.List;

import app.network.ApiCallback;
import app.network.ApiClient;
import app.network.ApiConfig;
import avatar.AvatarPickTarget;

public final class PortraitUploadListener extends ApiCallback {
    public final BitmapListLoader.PictureTarget target;

    public PortraitUploadListener(AvatarPickTarget target) {
        this.target = target;
    }

    @Override
    public final void onError() {
        if (this.target != null) {
            ((AvatarPickTarget) this.target).holder.activity.dismissProgress();
        }
    }

    @Override
    public final void onResult(Object obj) {
        List<PictureBean> list = (List) obj;
        BitmapListLoader.PictureTarget localBitmapTarget = this.target;

        if (list != null && !list.isEmpty()) {
            Long pictureId = list.get(0).getAttachId();

            ApiConfig apiConfig = ApiClient.service;
            HashMap<String, Object> params = new HashMap<>();
            params.put("portraitId", pictureId);

            ApiClient.getApi().setPortrait(params)
                    .subscribe(new AvatarUpdateListener(localBitmapTarget, pictureId));
        } else if (localBitmapTarget != null) {
            ((AvatarPickTarget) localBitmapTarget).holder.activity.dismissProgress();
        }
    }
}
