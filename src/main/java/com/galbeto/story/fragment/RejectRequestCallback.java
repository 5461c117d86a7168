/*
 * Handles a successful reject in GrantPrivatePhotoFragment. The row with the matching id is
 * removed from requests and from the recycler view at the same index, then the no-data or content
 * view is chosen from the rows that remain. An id that matches no row changes nothing, and
 * progress is dismissed on both error and completion.
 */
package com.galbeto.story.fragment;

import com.galbeto.story.bean.RequestPrivatePhotoBean;

import app.network.ApiCallback;

public final class RejectRequestCallback extends ApiCallback {
    public final String requestId;
    public final GrantPrivatePhotoFragment fragment;

    public RejectRequestCallback(GrantPrivatePhotoFragment fragment, String requestId) {
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public final void onSuccess(Object o) {
        for (int i = 0; i < fragment.requests.size(); i++) {
            RequestPrivatePhotoBean item = (RequestPrivatePhotoBean) fragment.requests.get(i);
            if (requestId.equals(item.getId())) {
                fragment.requests.remove(i);
                GrantPrivatePhotoFragment.getRecyclerView(fragment).removeItem(i);
                if (fragment.requests.isEmpty()) {
                    GrantPrivatePhotoFragment.getProgressView(fragment).showNoData();
                } else {
                    GrantPrivatePhotoFragment.getProgressView(fragment).showContent();
                }
                return;
            }
        }
    }

    @Override
    public final void onError() {
        fragment.dismissProgress();
    }

    @Override
    public final void onComplete() {
        fragment.dismissProgress();
    }
}
