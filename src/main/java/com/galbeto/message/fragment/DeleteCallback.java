package com.galbeto.message.fragment;

import event.DeleteUserEvent;

import app.network.ApiCallback;

public final class DeleteCallback extends ApiCallback {
    private final DeleteClickListener listener;

    public DeleteCallback(DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object data) {
        listener.fragment.deleteUser(new DeleteUserEvent(listener.userId));
    }

    @Override
    public final void onComplete() {
    }
}
