/*
 * Runs a confirmed rejection from either request list's dialog. Action 0 treats the fragment as
 * AccessPrivatePhotoFragment, and any other value treats it as GrantPrivatePhotoFragment.
 */
package com.galbeto.story.fragment;

import android.view.View;

import app.util.SingleEntry;

import com.galbeto.tinder.fragment.XRecyclerViewFragment;

import java.util.HashMap;

import api.VerificationService;

public final class RequestDecisionListener implements View.OnClickListener { //操作请求
    public final int action;
    public final XRecyclerViewFragment fragment;
    public final String requestId;

    /**
     * The fragment must match the action, because onClick casts it; a mismatch throws
     * ClassCastException.
     */
    public RequestDecisionListener(XRecyclerViewFragment fragment, String requestId, int action) {
        this.action = action;
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public final void onClick(View v) {
        // Both branches show progress, call the same reject endpoint with a single requestId
        // entry, and store the call on the fragment so its onDestroy can cancel it. They differ
        // only in which fragment field and callback receive the result.
        switch (action) {
            // Reached from the deny dialog in AccessPrivatePhotoFragment.
            case 0: {
                AccessPrivatePhotoFragment accessPrivatePhotoFragment = (AccessPrivatePhotoFragment) fragment;
                accessPrivatePhotoFragment.showProgress();
                HashMap map = SingleEntry.map("requestId", requestId);
                accessPrivatePhotoFragment.denyCall = VerificationService.getApi().rejectPrivatePhotoRequest(map);
                accessPrivatePhotoFragment.denyCall.enqueue(
                        new DenyRequestCallback(accessPrivatePhotoFragment, requestId)
                );
                return;
            }
            default: {
                GrantPrivatePhotoFragment grantPrivatePhotoFragment = (GrantPrivatePhotoFragment) fragment;
                grantPrivatePhotoFragment.showProgress();
                HashMap map = SingleEntry.map("requestId", requestId);
                grantPrivatePhotoFragment.rejectCall = VerificationService.getApi().rejectPrivatePhotoRequest(map);
                grantPrivatePhotoFragment.rejectCall.enqueue(
                        new RejectRequestCallback(grantPrivatePhotoFragment, requestId)
                );
                return;
            }
        }
    }
}
