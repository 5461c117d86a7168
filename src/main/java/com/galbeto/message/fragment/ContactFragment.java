package com.galbeto.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import contact.ContactListView;

import com.galbeto.message.R;
import com.galbeto.message.adapter.ContactAdapter;
import com.galbeto.message.bean.MessageChatBean;
import com.galbeto.message.bean.MessageContactBean;
import com.galbeto.message.bean.MessageContactListBean;
import com.galbeto.message.bean.MessageUserInfoBean;
import com.galbeto.message.service.IMessageService;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.NotificationBean;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.galbeto.tinder.fragment.XRecyclerViewFragment;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import constant.MessageEventType;
import constant.MessageType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.BlockUserEvent;
import event.DeleteUserEvent;
import event.DisconnectEvent;
import event.MenuChangeEvent;
import event.MessageRedPointEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callback.ProgressClickListener;

import app.notification.NotificationHelper;

import org.greenrobot.eventbus.ThreadMode;

import app.message.ContactListCallback;

import retrofit2.Call;

import router.Router;

import app.task.MessageListener;

import app.menu.ActionType;

import app.network.ApiClient;

import app.media.UserViewHelper;

/**
 * ContactFragment
 * The fragment display a list of dialogue recent chat information
 */
public class ContactFragment extends XRecyclerViewFragment implements ContactListView {
    public List<MessageContactBean> contacts = new ArrayList<>();
    @BindView
    private XRecyclerView mRecyclerView;
    public ContactAdapter adapter;

    @BindView
    private ProgressCombineView mProgressCombineView;
    // connection status prompt bar
    @BindView
    private ViewGroup mPromptLayout;
    @BindView
    private View ivLoading;
    @BindView
    private TextView tvLoading;

    // animation of the rotating connection
    public Animation loadingAnimation;
    public MessageListener connectionListener;

    public Call<HttpResult<MessageContactListBean>> contactCall;
    public Call<HttpResult<Void>> deleteCall;

    @Override
    public final XRecyclerView createRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();

        // listener of the im connection
        connectionListener = new MessageListener() {
            //begin Connection
            @Override
            public void onConnectStart() {
                // set the connection label status to be connecting
                // show the prompt bar first
                mPromptLayout.setVisibility(View.VISIBLE);
                ivLoading.setVisibility(View.VISIBLE);
                ivLoading.startAnimation(getLoadingAnimation());
                tvLoading.setText(R.string.tips_connecting);
            }

            @Override
            public void onConnecting() {
                // set the connection label status to be connecting
                // show the prompt bar first
                mPromptLayout.setVisibility(View.VISIBLE);
                ivLoading.setVisibility(View.VISIBLE);
                ivLoading.startAnimation(getLoadingAnimation());
                tvLoading.setText(R.string.tips_connecting);
            }

            @Override
            public void onReconnecting() {
                // the web socket is reconnecting
                mPromptLayout.setVisibility(View.VISIBLE);
                ivLoading.setVisibility(View.GONE);
                ivLoading.clearAnimation();
                tvLoading.setText(R.string.tips_im_re_connection);
            }

            @Override
            public void onFailure() {
                // failed to reconnect web socket
                mPromptLayout.setVisibility(View.VISIBLE);
                ivLoading.setVisibility(View.GONE);
                ivLoading.clearAnimation();
                tvLoading.setText(R.string.tips_im_re_connection);
            }

            @Override
            public void onConnected() {
                // hide the prompt bar
                mPromptLayout.setVisibility(View.GONE);
                ivLoading.clearAnimation();
            }

            @Override
            public void onMessage(MessageChatBean message) {
                if (message instanceof MessageChatBean) {
                    if (MessageEventType.SEND.value.equals(message.getType())) {
                        // new message received
                        updateContactList(message);
                        if (!message.getFromUid().equals(App.getUser().getUserId())) {
                            MessageUserInfoBean userBean = message.getExtraFromUser();
                            String username = "";
                            if (!TextUtils.isEmpty(userBean.getUsername())) {
                                username = userBean.getUsername();
                            }
                            // notify the user that they received a new message
                            NotificationBean notificationBean = new NotificationBean();
                            notificationBean.setType(4);
                            notificationBean.setTitle(username);
                            notificationBean.setUserId(userBean.getUserId());
                            notificationBean.setMessage("Sent you a message!");
                            NotificationHelper.show(notificationBean);
                        }
                    } else if (MessageEventType.READ.value.equals(message.getType())) {
                        // message read(on line communication)
                        String userId;
                        if (App.getUser().getUserId().equals(message.getFromUid())) {
                            // message from me
                            userId = message.getToUid();
                        } else {
                            userId = message.getFromUid();
                        }
                        if (!TextUtils.isEmpty(userId)) {
                            List<MessageContactBean> list = new ArrayList<>(contacts);
                            for (int i = 0; i < list.size(); i++) {
                                MessageContactBean bean = list.get(i);
                                if (userId.equals(bean.getUserId())) {
                                    if (App.getUser().getUserId().equals(message.getFromUid())) {
                                        bean = bean.clone();
                                        // update of number displayed on the contact screen
                                        int newMessageCount = bean.getNewMessageCnt();
                                        int newMessage = App.instance.getNotice().getNewMessage();
                                        App.instance.getNotice().setNewMessage(Math.max(newMessage - newMessageCount, 0));
                                        EventBus.getDefault().post(new MessageRedPointEvent());
                                        bean.setNewMessageCnt(0);
                                        list.set(i, bean);
                                        adapter.setData(list);
                                        contacts = list;
                                    }
                                    break;
                                }
                            }
                        }
                    } else if (MessageEventType.RECALL.value.equals(message.getType())) {
                        // message withdrawal (on line communication)
                        String userId;
                        if (App.getUser().getUserId().equals(message.getFromUid())) {
                            // message from me
                            userId = message.getToUid();
                        } else {
                            userId = message.getFromUid();
                        }
                        if (!TextUtils.isEmpty(userId)) {
                            List<MessageContactBean> list = new ArrayList<>(contacts);
                            for (int i = 0; i < list.size(); i++) {
                                MessageContactBean bean = list.get(i);
                                if (userId.equals(bean.getUserId()) &&
                                    bean.getMessageId().equals(message.getMessageId())) {
                                    // A changed copy, so the adapter sees the row change.
                                    bean = bean.clone();
                                    bean.setMessageType(MessageType.RECALL.value);
                                    list.set(i, bean);
                                    adapter.setData(list);
                                    contacts = list;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        };
        IMessageService.getInstance().addListener(connectionListener);
        // start the im connection
        IMessageService.getInstance().startConnect();

        mProgressCombineView.setEmptyButtonListener(new ProgressClickListener() {
            @Override
            public void onEmptyClick(View view) {
                EventBus.getDefault().post(new MenuChangeEvent(ActionType.BROWSE));
            }

            @Override
            public void onRetryClick(View view) {
                onRefresh();
            }
        }, true);
    }

    @OnClickEvent(ids = "mPromptLayout")
    public void onClickEvent(View v) {
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.mPromptLayout) {
            // restart the im connection
            IMessageService.getInstance().startConnect();
        }
    }

    @Override
    public final void onVisible() {
        // hidden/visible
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        IMessageService.getInstance().init();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        IMessageService.getInstance().removeListener(connectionListener);
        if (contactCall != null) {
            contactCall.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void blockUser(BlockUserEvent event) {
        if (event != null) {
            if (event.blocked) {
                List<MessageContactBean> list = new ArrayList<>(contacts);
                for (int i = 0; i < list.size(); i++) {
                    MessageContactBean bean = list.get(i);
                    if (bean.getUserId().equals(event.userId)) {
                        // update of number displayed on the contact screen
                        int newMessageCount = bean.getNewMessageCnt();
                        int newMessage = App.instance.getNotice().getNewMessage();
                        App.instance.getNotice().setNewMessage(Math.max(newMessage - newMessageCount, 0));
                        EventBus.getDefault().post(new MessageRedPointEvent());
                        list.remove(bean);
                        adapter.setData(list);
                        contacts = list;
                    }
                }
            }
        }
        if (contacts.isEmpty()) {
            mProgressCombineView.showNoData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteUser(DeleteUserEvent event) {
        if (event != null) {
            String userId = event.userId;
            if (!TextUtils.isEmpty(userId)) {
                List<MessageContactBean> list = new ArrayList<>(contacts);
                for (int i = 0; i < list.size(); i++) {
                    MessageContactBean bean = list.get(i);
                    if (bean.getUserId().equals(userId)) {
                        // update of number displayed on the contact screen
                        int newMessageCount = bean.getNewMessageCnt();
                        int newMessage = App.instance.getNotice().getNewMessage();
                        App.instance.getNotice().setNewMessage(Math.max(newMessage - newMessageCount, 0));
                        EventBus.getDefault().post(new MessageRedPointEvent());
                        list.remove(bean);
                        adapter.setData(list);
                        contacts = list;
                        break;
                    }
                }
            }
        }
        if (contacts.isEmpty()) {
            mProgressCombineView.showNoData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void disconnectWebSocket(DisconnectEvent event) {
        IMessageService.getInstance().removeListener(connectionListener);
        IMessageService.getInstance().disconnect();
    }

    @Override
    public final void onRefresh() {
        loading = true;
        pageIndex = 1;
        contactCall = ApiClient.getContactList(pageIndex);
        contactCall.enqueue(new ContactListCallback(this));
    }

    @Override
    public final void onLoadMore() {
        if (loading) {
            return;
        }
        contactCall = ApiClient.getContactList(pageIndex);
        contactCall.enqueue(new ContactListCallback(this));
    }

    @Override
    public final void initData() {
        super.initData();
        adapter = new ContactAdapter(context, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contact, null);
    }

    @Override
    public final ProgressCombineView createProgressView() {
        return mProgressCombineView;
    }

    @Override
    public final void openChat(MessageContactBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_message_contact_bean", bean);
        bundle.putString("extra_chat_room_id", bean.getRoomId());
        bundle.putBoolean("extra_chat_has_new_message", bean.getNewMessageCnt() > 0);
        Router.getInstance().navigate(context, "ChatActivity", bundle, -1);
    }

    @Override
    public final void showDeleteDialog(String userId) {
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.build();
        dialog.dialog.setCanceledOnTouchOutside(true);
        dialog.setMessage(UserViewHelper.getStringRes(context, R.string.tips_delete_conversation));
        dialog.setPositiveButton(R.string.label_delete, new DeleteClickListener(this, userId));
        dialog.setNegativeButton(R.string.label_cancel, new DismissDialogListener(dialog));
        dialog.show();
    }

    private void updateContactList(MessageChatBean message) {
        if (message != null) {
            String userId;
            if (App.getUser().getUserId().equals(message.getFromUid())) {
                // message from me
                userId = message.getToUid();
            } else {
                userId = message.getFromUid();
            }
            if (!TextUtils.isEmpty(userId)) {
                List<MessageContactBean> list = new ArrayList<>(contacts);
                int count = 1;
                for (MessageContactBean bean : list) {
                    if (userId.equals(bean.getUserId())) {
                        if (bean.getUserId().equals(message.getFromUid())) {
                            count = bean.getNewMessageCnt();
                            count++;
                        }
                        list.remove(bean);
                        break;
                    }
                }
                MessageContactBean bean = new MessageContactBean();
                bean.setRoomId(message.getRoomId());
                bean.setMessageId(message.getMessageId());
                bean.setMessageType(message.getMessageType());
                bean.setMessage(message.getContent());
                bean.setMessageTime(message.getMessageTime());
                bean.setLastMessageSender(message.getFromUid());
                if (!message.getFromUid().equals(App.getUser().getUserId())) {
                    bean.setNewMessageCnt(count);
                    App.instance.getNotice().setNewMessage(App.instance.getNotice().getNewMessage() + 1);
                    EventBus.getDefault().post(new MessageRedPointEvent());
                }

                MessageUserInfoBean userBean;
                if (App.getUser().getUserId().equals(message.getExtraFromUser().getUserId())) {
                    // message from me
                    userBean = message.getExtraToUser();
                } else {
                    userBean = message.getExtraFromUser();
                }
                if (userBean != null) {
                    bean.setUserId(userBean.getUserId());
                    bean.setUsername(userBean.getUsername());
                    bean.setGender(userBean.getGender());
                    bean.setPortraitUrl(userBean.getPortraitUrl());
                    bean.setCountry(userBean.getCountry());
                    bean.setState(userBean.getState());
                    bean.setCity(userBean.getCity());
                    bean.setIsOnline(userBean.getIsOnline());
                    bean.setMember(userBean.isMember());
                    bean.setAge(userBean.getAge());
                }
                list.add(0, bean);

                Collections.sort(list);
                adapter.setData(list);
                contacts = list;
                if (!list.isEmpty()) {
                    mProgressCombineView.showContent();
                }
            }
        }
    }

    private Animation getLoadingAnimation() {
        if (loadingAnimation == null) {
            loadingAnimation = AnimationUtils.loadAnimation(App.appContext, R.anim.rotate_forever);
        }
        return loadingAnimation;
    }
}
