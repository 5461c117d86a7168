package com.galbeto.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.message.R;
import com.galbeto.message.adapter.ContactAdapter;
import com.galbeto.message.bean.MessageContactBean;
import com.galbeto.message.bean.MessageContactListBean;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.fragment.XRecyclerViewFragment;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import java.util.LinkedList;

import app.media.UserViewHelper;
import app.message.ContactMiniCallback;
import app.network.ApiClient;
import contact.ContactListView;
import retrofit2.Call;
import router.Router;

import com.galbeto.message.service.IMessageService;

/**
 * A compact conversation list (no title bar): pages of contacts, a tap opens the chat.
 */
public class ContactMiniFragment extends XRecyclerViewFragment implements ContactListView {
    public static int unreadStart = 0;

    public final LinkedList<MessageContactBean> contacts = new LinkedList<>();
    public ContactAdapter adapter;
    public Call<HttpResult<MessageContactListBean>> contactCall;

    @BindView
    private XRecyclerView mRecyclerView;
    @BindView
    private ProgressCombineView mProgressCombineView;
    @BindView
    private ViewGroup mPromptLayout;
    @BindView
    private View ivLoading;
    @BindView
    private TextView tvLoading;

    @Override
    public final XRecyclerView createRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public final ProgressCombineView createProgressView() {
        return mProgressCombineView;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_mini_contact, null);
    }

    @Override
    public final void initData() {
        super.initData();
        adapter = new ContactAdapter(context, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public final void onRefresh() {
        loading = true;
        pageIndex = 1;
        contactCall = ApiClient.getContactList(pageIndex);
        contactCall.enqueue(new ContactMiniCallback(this));
    }

    @Override
    public final void onLoadMore() {
        if (loading) {
            pageIndex = 1;
        }
        contactCall = ApiClient.getContactList(pageIndex);
        contactCall.enqueue(new ContactMiniCallback(this));
    }

    @OnClickEvent(ids = "mPromptLayout")
    public void onClickEvent(View v) {
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.mPromptLayout) {
            IMessageService.getInstance().startConnect();
        }
    }

    @Override
    public final void openChat(MessageContactBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_message_contact_bean", bean);
        bundle.putString("extra_chat_room_id", bean.getRoomId());
        bundle.putBoolean("extra_chat_has_new_message", bean.getNewMessageCnt() > 0);
        Router.getInstance().navigate(context, "ChatActivity", bundle, -1);
    }

    /**
     * The compact list has no delete action: a long press does nothing.
     */
    @Override
    public final void showDeleteDialog(String userId) {
    }

    @Override
    public final void onVisible() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (contactCall != null) {
            contactCall.cancel();
        }
    }
}
