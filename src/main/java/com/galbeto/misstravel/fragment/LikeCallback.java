/*
 * Reacts to a successful like request for one feed id: it marks the matching moment in the
 * fragment's shared list as liked, raises its count by one and redraws that row's like views.
 */
package com.galbeto.misstravel.fragment;

import com.galbeto.misstravel.bean.MomentsBean;

import app.network.ApiCallback;

public final class LikeCallback extends ApiCallback<Void> {
    public final TravelFragment fragment;
    public final String feedId;

    public LikeCallback(TravelFragment fragment, String feedId) {
        this.fragment = fragment;
        this.feedId = feedId;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Void data) {
        for (MomentsBean m : fragment.moments) {
            if (m.getFeedId().equals(feedId)) {
                m.setLiked(true);
                m.setLikedCnt(m.getLikedCnt() + 1);
                fragment.updateLikeView(m);
                // Only the first moment with this feed id is updated.
                break;
            }
        }
    }
}
