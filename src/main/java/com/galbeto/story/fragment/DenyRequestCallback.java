/*
 * Handles a successful deny in AccessPrivatePhotoFragment. The row with the matching id is removed
 * from requests and from the recycler view at the same index, and the no-data view is shown if the
 * list is now empty. An id that matches no row changes nothing, and progress is dismissed on both
 * error and completion.
 */
package com.galbeto.story.fragment;

import com.galbeto.story.bean.RequestPrivatePhotoBean;

import app.network.ApiCallback;

public final class DenyRequestCallback extends ApiCallback {
    public final AccessPrivatePhotoFragment fragment;
    public final String requestId;

    public DenyRequestCallback(AccessPrivatePhotoFragment fragment, String requestId) {
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public final void onSuccess(Object o) {
        for (int i = 0; i < fragment.requests.size(); i++) {
            RequestPrivatePhotoBean item = (RequestPrivatePhotoBean) fragment.requests.get(i);
            if (requestId.equals(item.getId())) {
                fragment.requests.remove(i);
                AccessPrivatePhotoFragment.getRecyclerView(fragment).removeItem(i);
                if (fragment.requests.isEmpty()) {
                    AccessPrivatePhotoFragment.getProgressView(fragment).showNoData();
                } else {
                    AccessPrivatePhotoFragment.getProgressView(fragment).showContent();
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
