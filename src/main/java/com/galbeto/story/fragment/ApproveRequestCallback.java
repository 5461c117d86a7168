/*
 * Handles a successful accept in AccessPrivatePhotoFragment. It finds the row by id and, when the
 * host activity holds a GrantPrivatePhotoFragment as its second fragment, inserts that row at the
 * top of the granted list. It then removes the row from the pending list and its view.
 */
package com.galbeto.story.fragment;

import com.galbeto.story.activity.AccessPhotoActivity;
import com.galbeto.story.bean.RequestPrivatePhotoBean;

import java.util.ArrayList;

import app.network.ApiCallback;

public final class ApproveRequestCallback extends ApiCallback {
    public final String requestId;
    public final AccessPrivatePhotoFragment fragment;

    public ApproveRequestCallback(AccessPrivatePhotoFragment fragment, String requestId) {
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public final void onSuccess(Object o) {
        // Linear search by id. If no row matches, nothing changes.
        for (int i = 0; i < fragment.requests.size(); i++) {
            RequestPrivatePhotoBean item = (RequestPrivatePhotoBean) fragment.requests.get(i);
            if (requestId.equals(item.getId())) {
                //move to grant request list
                if (fragment.getActivity() instanceof AccessPhotoActivity) {
                    ArrayList fragments = ((AccessPhotoActivity) fragment.getActivity()).fragments;
                    if (fragments.size() >= 2 && fragments.get(1) instanceof GrantPrivatePhotoFragment) {
                        GrantPrivatePhotoFragment grantPrivatePhotoFragment = (GrantPrivatePhotoFragment) fragments.get(1);
                        grantPrivatePhotoFragment.insertRequest(item);
                    }
                }
                // The list and the view are updated at the same index, then the no-data or content
                // state is chosen from the rows that remain.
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

    /**
     * The progress opened in onItemClick is dismissed whether the call fails or completes.
     */
    @Override
    public final void onError() {
        fragment.dismissProgress();
    }

    @Override
    public final void onComplete() {
        fragment.dismissProgress();
    }
}
