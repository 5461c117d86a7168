/*
 * Reacts to a successful unlike request for one feed id: it clears the liked flag on the first
 * matching moment in the fragment's list, lowers its count by one and redraws that row.
 */
package com.galbeto.misstravel.fragment;

import com.galbeto.misstravel.bean.MomentsBean;

import app.network.ApiCallback;

public final class UnlikeCallback extends ApiCallback<Void> {
    public final TravelFragment fragment;
    public final String feedId;

    public UnlikeCallback(TravelFragment fragment, String feedId) {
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
                m.setLiked(false);
                // The count stops at zero, so a moment already at 0 stays at 0 instead of going to
                // -1.
                if (m.getLikedCnt() > 0) {
                    m.setLikedCnt(m.getLikedCnt() - 1);
                }
                fragment.updateLikeView(m);
                break;
            }
        }
    }
}
