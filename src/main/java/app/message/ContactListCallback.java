/*
 * Handles a contact-page response for ContactFragment and passes errors and completion on to the
 * fragment. On success the records are merged into a new list, which becomes both the adapter's
 * data and f.contacts. While f.loading is set, an empty response shows the no-data view; otherwise
 * an empty page sets load state 3.
 */
package app.message;

import app.network.ApiCallback;

import com.galbeto.message.bean.MessageContactListBean;
import com.galbeto.message.fragment.ContactFragment;
import com.galbeto.tinder.application.App;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import event.MessageRedPointEvent;

public final class ContactListCallback extends ApiCallback {

    public final ContactFragment fragment;

    public ContactListCallback(ContactFragment fragment) {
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

        final ContactFragment f = fragment;
        // Working on a copy leaves the fragment's old list untouched until the assignment below;
        // when loading, the copy is cleared so the result holds only this page.
        final ArrayList unreadContacts = new ArrayList<>(f.contacts);
        if (f.loading) {
            if (null == data || null == data.getRecords() || data.getRecords()
                    .isEmpty()) {
                f.progressView.showNoData();
                return;
            }

            f.progressView.showContent();
            unreadContacts.clear();
        }
        else {
            if (null == data || null == data.getRecords() || data.getRecords()
                    .isEmpty()) {
                f.recyclerView.setLoadState(3);
                return;
            }
        }

        // The global newMessage value is updated, and a MessageRedPointEvent posted, only when it
        // differs from the response.
        if (App.instance.getNotice()
                .getNewMessage() != data.getNewMessage()) {
            App.instance.getNotice()
                    .setNewMessage(data.getNewMessage());
            EventBus.getDefault()
                    .post(new MessageRedPointEvent());
        }

        unreadContacts.addAll(data.getRecords());
        f.adapter.setData(unreadContacts);

        f.contacts = unreadContacts;
        f.recyclerView.setLoadState(2);
        // pageIndex advances only after a non-empty page; for example, 20 held plus 20 received
        // gives a list of 40.
        f.pageIndex++;
    }
}
