package com.galbeto.message.fragment;

import android.view.View;

import app.network.ApiClient;

public final class DeleteClickListener implements View.OnClickListener {
    final String userId;
    final ContactFragment fragment;

    public DeleteClickListener(ContactFragment fragment, String userId) {
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        fragment.deleteCall = ApiClient.deleteContact(userId);
        fragment.deleteCall.enqueue(new DeleteCallback(this));
    }
}
