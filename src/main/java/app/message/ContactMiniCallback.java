/*
 * Handles a contact-page response for ContactMiniFragment and passes errors and completion on to
 * the fragment. On success with records it clears the fragment's list when loading, appends the
 * records, refreshes the adapter, sets load state 2 and advances pageIndex. An empty response
 * shows no-data when loading and sets load state 3 otherwise.
 */
package app.message;

import app.network.ApiCallback;

import com.galbeto.message.bean.MessageContactListBean;
import com.galbeto.message.fragment.ContactMiniFragment;
import com.galbeto.tinder.application.App;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

import event.MessageRedPointEvent;

/**
 * Same paging rules as ContactListCallback, but it changes f.contacts in place before handing it
 * to the adapter.
 */
public final class ContactMiniCallback extends ApiCallback {
    public final ContactMiniFragment fragment;

    public ContactMiniCallback(ContactMiniFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError() {
        fragment.updateRefreshState();
    }

    @Override
    public void onComplete() {
        fragment.onRefreshComplete();
    }

    @Override
    public void onSuccess(Object res) {
        final MessageContactListBean data = (MessageContactListBean) res;
        final int pageCount = ContactMiniFragment.unreadStart;

        final ContactMiniFragment f = fragment;
        final boolean loading = f.loading;
        final LinkedList unreadContacts = f.contacts;
        // An empty first page returns before the clear, so the contacts already in the list stay
        // there.
        if (loading) {
            if (null == data || data.getRecords() == null || data.getRecords()
                    .size() == 0) {
                f.progressView.showNoData();
                return;
            }

            f.progressView.showContent();
            unreadContacts.clear();
        }
        else {
            if (data == null || data.getRecords() == null || data.getRecords()
                    .size() == 0) {
                f.recyclerView.setLoadState(3);
                return;
            }
        }

        // The notice value is updated, and the red-point event posted, only when the response's
        // new-message value differs.
        if (App.instance.getNotice()
                .getNewMessage() != data.getNewMessage()) {
            App.instance.getNotice()
                    .setNewMessage(data.getNewMessage());
            EventBus.getDefault()
                    .post(new MessageRedPointEvent());
        }

        unreadContacts.addAll(data.getRecords());
        // The adapter is handed the same list object that f.contacts refers to.
        f.adapter.setData(unreadContacts);
        f.recyclerView.setLoadState(2);
        f.pageIndex++;
    }
}
