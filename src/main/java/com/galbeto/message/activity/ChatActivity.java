/*
 * Runs a one-to-one chat screen with a single contact read from the launching intent. History
 * pages are fetched over HTTP into chatMessages, and live events arrive through a MessageListener
 * registered with IMessageService. chatMessages is kept newest-first, so index 0 is the latest
 * message and scrollToTop brings it into view. Send events are added through handleNewMessage,
 * recalls rewrite a matching item in place, and errors route to upgrade, block or a toast. Text,
 * image, block, unblock and read-receipt actions go out through IMessageService or ApiClient, and
 * onDestroy unregisters the listener and cancels stored calls.
 */
package com.galbeto.message.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callback.MergedCallbacks;

import com.galbeto.message.R;
import com.galbeto.message.adapter.ChatMessageAdapter;
import com.galbeto.message.bean.MessageChatBean;
import com.galbeto.message.bean.MessageChatListBean;
import com.galbeto.message.bean.SendMessageBean;
import com.galbeto.message.service.IMessageService;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.dialog.FunctionDialog;
import com.galbeto.tinder.manager.NotificationDialogHelper;
import com.galbeto.tinder.recylerview.WrapContentLinearLayoutManager;
import com.galbeto.tinder.view.XRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.network.ApiCallback;
import app.network.ApiClient;
import app.network.ApiConfig;
import chat.BlockUserCallback;
import event.BlockUserEvent;
import org.greenrobot.eventbus.EventBus;
import chat.ChatHistoryCallback;
import chat.ImageSendCallback;
import enums.ErrorCode;
import constant.MessageEventType;
import constant.MessageType;
import photo.PhotoSelectCallback;
import image.ImageLoader;
import app.event.EventDispatcher;
import listener.Pull2RefreshListener;
import router.Router;
import app.task.MessageListener;
import app.util.AppHelper;
import app.statusbar.StatusBarUtil;
import app.media.BitmapListLoader;
import app.media.UserViewHelper;

@BindLayout(layoutId = "activity_chat")
public class ChatActivity extends BaseActivity implements Pull2RefreshListener {
    public static final int NO_FLAG = 0;
    @BindView
    public XRecyclerView mRecyclerView;
    @BindView
    private ViewGroup mPromptLayout;
    @BindView
    private TextView tvLoading;
    @BindView
    private View ivLoading;
    @BindView
    private View viewOnline;
    @BindView
    private ImageView iv_gold;
    @BindView
    private TextView tvUserName;
    @BindView
    private TextView tvGender2Age;
    @BindView
    private ImageView ivLocation;
    @BindView
    private SimpleDraweeView ivAvatar;
    @BindView
    private ImageView tvLeftTool;
    @BindView
    private EditText etMessage;
    @BindView
    private ImageView ivSend;
    @BindView
    private TextView tvBlockedTips;
    @BindView
    private RelativeLayout sendRoot;
    @BindView
    private ImageView btnSendImage;
    @BindView
    private Button btnFeedback;
    /**
     * Added to IMessageService in initListeners and removed in onDestroy; its callbacks change
     * this activity's views directly.
     */
    public MessageListener messageListener;
    public ChatMessageAdapter messageAdapter;
    public String chatRoomId;
    public UserBean user;
    public boolean hasNewMessage;

    public Animation loadingAnimation;
    /**
     * Holds only the latest photo selection, because loadCallback clears it before copying in each
     * new batch.
     */
    public final ArrayList loadedMessages = new ArrayList();
    /**
     * Shared by reference with ChatMessageAdapter; handleNewMessage inserts at index 0 and
     * sendReadReceipt treats index 0 as the newest message.
     */
    public final LinkedList chatMessages = new LinkedList();
    /**
     * Calls are kept so onDestroy can cancel them; blockCall is reused by sendBlock and
     * sendUnblock, so only the most recent of those two is cancelled.
     */
    public retrofit2.Call<HttpResult<MessageChatListBean>> historyCall;
    public retrofit2.Call<HttpResult<Void>> pendingCall;
    public retrofit2.Call<HttpResult<Void>> blockCall;
    /**
     * Sent as the pageIndex query value by loadMessages; nothing in this class changes it from 1.
     */
    public int pageIndex = 1;
    /**
     * While true, onResume sends no read receipt; this class never sets it to false itself.
     */
    public boolean firstLoad = true;

    /**
     * Copies the picked items into loadedMessages, shows progress for any selection, and starts
     * BitmapListLoader with an ImageSendCallback only when at least one item arrived.
     */
    public final PhotoSelectCallback loadCallback = new PhotoSelectCallback() {
        @Override
        public final void onSelected(List list) {
            ChatActivity.this.loadedMessages.clear();
            ArrayList loadedMessages = ChatActivity.this.loadedMessages;
            loadedMessages.addAll(list);
            ChatActivity.this.showProgress();
            if (loadedMessages != null && loadedMessages.size() > 0) {
                BitmapListLoader.processBitmaps(loadedMessages, new ImageSendCallback(ChatActivity.this));
            }
        }

        @Override
        public final void onFailed() {
        }
    };
    /**
     * Rebuilt on every ivMore tap so the block or unblock entry follows the contact's current
     * blocked flag.
     */
    public final ArrayList<String> menuItems = new ArrayList<>();
    /**
     * These labels are resolved once, from the application context, when the activity object is
     * constructed.
     */
    public final String blockLabel = UserViewHelper.getStringRes(App.appContext, R.string.label_block_user);
    public final String unblockLabel = UserViewHelper.getStringRes(App.appContext, R.string.label_unblock_user);
    public final String reportLabel = UserViewHelper.getStringRes(App.appContext, R.string.label_report_user);
    public final String deleteLabel = UserViewHelper.getStringRes(App.appContext, R.string.label_delete);


    /**
     * Returns early when readIntentExtras found no contact. A contact whose username equals the
     * support string, ignoring case, gets a bare header, a feedback button and no input row; any
     * other contact gets name and age, online dot, optional gold icon, gender and location, and
     * the input row.
     */
    @Override
    public final void initTitle() {
        if (user == null) return;

        // History comes only through pull-to-refresh; load-more stays off, which matches the empty
        // onLoadMore.
        this.mRecyclerView.setEnableFooterFollowWhenNoMoreData(false);
        this.mRecyclerView.setLoadMoreEnable(false);
        ImageLoader.loadImage(this.ivAvatar, this.user.getPortraitUrl());
        if (UserViewHelper.getStringRes(this, R.string.message_support).equalsIgnoreCase(user.getUsername())) {
            this.tvUserName.setText(user.getUsername());
            this.viewOnline.setVisibility(View.GONE);
            this.iv_gold.setVisibility(View.GONE);
            this.tvGender2Age.setVisibility(View.GONE);
            this.ivLocation.setVisibility(View.GONE);
            this.btnFeedback.setVisibility(View.VISIBLE);
            this.sendRoot.setVisibility(View.GONE);

        } else {
            // The userProfile_name format string takes the username first and the age second.
            this.tvUserName.setText(String.format(UserViewHelper.getStringRes(this, R.string.userProfile_name), this.user.getUsername(), this.user.getAge()));
            // The online dot shows only when getIsOnline returns exactly 1; any other value hides
            // it.
            this.viewOnline.setVisibility(this.user.getIsOnline() == 1 ? View.VISIBLE : View.GONE);
            // The gold icon needs both a member contact and the app_need_gold_icon flag set to
            // true.
            this.iv_gold.setVisibility(user.isMember() && UserViewHelper.getBooleanRes(R.bool.app_need_gold_icon) ? View.VISIBLE : View.GONE);
            this.tvGender2Age.setText(UserViewHelper.buildGenderLocation(user));
            this.btnFeedback.setVisibility(View.GONE);
            this.sendRoot.setVisibility(View.VISIBLE);
        }
        // Triggers the pull-to-refresh cycle, whose handler in this class is onRefresh, which
        // loads the history page.
        this.mRecyclerView.autoRefresh();
        // Send starts disabled; the text watcher enables it once the field holds non-whitespace
        // text.
        this.ivSend.setEnabled(false);
    }

    @Override
    public final void initListeners() {
        this.mRecyclerView.setPull2RefreshListener(this);
        this.etMessage.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input of three spaces trims to an empty string, so Send stays disabled until a
                // visible character is typed.
                ChatActivity.this.ivSend.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        // Focusing the input scrolls to the newest message, which is the top of the newest-first
        // list.
        this.etMessage.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ChatActivity.this.mRecyclerView.scrollToTop();
            }

        });
        // Connection callbacks drive the prompt banner: hidden when connected, spinner and
        // connecting text while connecting or reconnecting, and a reconnect hint without spinner
        // after close or failure.
        this.messageListener = new MessageListener() {
            @Override
            public final void onConnected() {
                ChatActivity.this.mPromptLayout.setVisibility(View.GONE);
                ChatActivity.this.ivLoading.clearAnimation();
            }

            @Override
            public final void onConnecting() {
                ChatActivity.this.mPromptLayout.setVisibility(View.VISIBLE);
                ChatActivity.this.ivLoading.setVisibility(View.VISIBLE);
                View v = ivLoading;
                // The rotate animation is loaded once and then reused by both onConnecting and
                // onReconnecting.
                if (loadingAnimation == null) {
                    loadingAnimation = AnimationUtils.loadAnimation(App.appContext, R.anim.rotate_forever);
                }
                v.startAnimation(loadingAnimation);
                ChatActivity.this.tvLoading.setText(R.string.tips_connecting);
            }

            @Override
            public final void onClosed(int code, String reason) {
                ChatActivity.this.mPromptLayout.setVisibility(View.VISIBLE);
                ChatActivity.this.tvLoading.setText(R.string.tips_im_re_connection);
                ChatActivity.this.ivLoading.setVisibility(View.GONE);
                ChatActivity.this.ivLoading.clearAnimation();
            }

            @Override
            public final void onFailure() {
                ChatActivity.this.mPromptLayout.setVisibility(View.VISIBLE);
                ChatActivity.this.ivLoading.setVisibility(View.GONE);
                ChatActivity.this.ivLoading.clearAnimation();
                ChatActivity.this.tvLoading.setText(R.string.tips_im_re_connection);
            }

            @Override
            public final void onReconnecting() {
                ChatActivity.this.mPromptLayout.setVisibility(View.VISIBLE);
                ChatActivity.this.ivLoading.setVisibility(View.VISIBLE);
                View v = ChatActivity.this.ivLoading;
                if (loadingAnimation == null) {
                    loadingAnimation = AnimationUtils.loadAnimation(App.appContext, R.anim.rotate_forever);
                }
                v.startAnimation(loadingAnimation);
                ChatActivity.this.tvLoading.setText(R.string.tips_connecting);
            }

            @Override
            public final void onMessage(MessageChatBean message) {
                // A null message fails this instanceof check and is ignored.
                if (message instanceof MessageChatBean) {
                    if (MessageEventType.SEND.value.equals(message.getType())) {
                        ChatActivity.this.handleNewMessage(message);
                        // The notification dialog appears for send events whose sender is the
                        // logged-in user, after handleNewMessage has decided whether to show the
                        // message.
                        if (message.getFromUid().equals(App.getUser().getUserId())) {
                            NotificationDialogHelper.getInstance().showNotificationDialog(ChatActivity.this.context, true);
                        }

                        return;
                    }

                    LinkedList chatMessages;
                    // Only the first item with the same message ID is changed; it stays in the
                    // list with its type set to recall, and no match leaves the list untouched.
                    if (MessageEventType.RECALL.value.equals(message.getType())) {
                        chatMessages = ChatActivity.this.chatMessages;
                        Iterator iterator = chatMessages.iterator();

                        while (iterator.hasNext()) {
                            MessageChatBean bean = (MessageChatBean) iterator.next();
                            if (bean.getMessageId().equals(message.getMessageId())) {
                                bean.setMessageType(MessageType.RECALL.value);
                                ChatActivity.this.messageAdapter.notifyDataSetChanged();
                                break;
                            }
                        }

                        return;
                    }

                    if (MessageEventType.ERROR.value.equals(message.getType())) {
                        // Upgrade and block errors act only when their toUid is this contact and
                        // are otherwise dropped without a toast; any other error code shows the
                        // event's message text as a toast.
                        if (message.getErrorCode() == ErrorCode.UPGRADE.value) {
                            if (ChatActivity.this.user.getUserId().equals(message.getToUid())) {
                                Bundle b = new Bundle();
                                b.putInt("paymentFrom", 1);
                                Router.getInstance().navigate(ChatActivity.this.context, "Spoil", b, -1);
                            }

                            return;
                        }

                        if (message.getErrorCode() == ErrorCode.BLOCK.value) {
                            if (ChatActivity.this.user.getUserId().equals(message.getToUid()))
                                ChatActivity.this.sendBlock(ChatActivity.this.user.getUserId());
                            return;
                        }

                        AppHelper.showToast(message.getMessage());
                    }
                }

            }
        };
        // IMessageService is a single shared instance, so this listener must be removed in
        // onDestroy to stop callbacks into a finished screen.
        IMessageService.getInstance().addListener(this.messageListener);
        IMessageService.getInstance().startConnect();
    }

    @OnClickEvent(ids = {"ivSend", "btnFeedback", "btnSendImage", "mPromptLayout", "tvLeftTool", "ivAvatar", "clUserInfo", "ivMore", "etMessage", "btnFeedback"})
    public void onClick(View v) {
        // A tap judged a double click is swallowed before any branch runs.
        if (UserViewHelper.isDoubleClick()) return;
        if (v.getId() == R.id.ivSend) {
            // The content is sent as typed, without trimming, so leading and trailing spaces are
            // kept.
            String content = this.etMessage.getText().toString();
            SendMessageBean sendMessageBean = new SendMessageBean();
            sendMessageBean.setType(MessageEventType.SEND.value);
            sendMessageBean.setContent(content);
            sendMessageBean.setMessageType(MessageType.TEXT.value);
            sendMessageBean.setFromUid(App.getUser().getUserId());
            sendMessageBean.setToUid(this.user.getUserId());
            // The room ID is attached only when known; handleNewMessage can fill it from the first
            // incoming message.
            if (!TextUtils.isEmpty(chatRoomId)) {
                sendMessageBean.setRoomId(chatRoomId);
            }

            // The text stays in the field when nothing was sent (not connected).
            if (IMessageService.getInstance().sendMessage(sendMessageBean, this.user)) {
                this.etMessage.setText("");
            }
        } else if (v.getId() == R.id.btnSendImage) {
            openGallery(1, new MergedCallbacks(this, 5));
        } else if (v.getId() == R.id.mPromptLayout) {
            IMessageService.getInstance().startConnect();
        } else if (v.getId() == R.id.clUserInfo || v.getId() == R.id.ivAvatar) {
            Router.getInstance().openUserProfile(this.context, this.user.getUserId(), this.user.getUsername());
        } else if (v.getId() == R.id.tvLeftTool) {
            this.finish();
        } else if (v.getId() == R.id.ivMore) {
            //更多操作
            menuItems.clear();
            // The support contact gets only the delete entry; other contacts get block or unblock
            // by current state, then report, then delete.
            if (!UserViewHelper.getStringRes(context, R.string.message_support).equalsIgnoreCase(user.getUsername())) {
                if (this.user.getConnection().isBlocked()) {
                    menuItems.add(unblockLabel);
                } else {
                    menuItems.add(blockLabel);
                }
                menuItems.add(reportLabel);
            }
            menuItems.add(deleteLabel);
            new FunctionDialog(this.context, menuItems, new EventDispatcher(this, 7)).show();
        } else if (v.getId() == R.id.btnFeedback) {
            Router.getInstance().navigate(context, "FeedbackActivity", null, -1);
        }


    }

    @Override
    public final void initContent() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this.context, true);
        layoutManager.setStackFromEnd(true);
        this.mRecyclerView.setLayoutManager(layoutManager);

        // The adapter holds the same chatMessages list, so later inserts and recall edits show
        // after a notify call.
        this.messageAdapter = new ChatMessageAdapter(this.context, this.chatMessages, this.user);
        this.mRecyclerView.setAdapter(this.messageAdapter);
    }

    @Override
    public final void onResume() {
        super.onResume();

        StatusBarUtil.applyStatusBar(this, UserViewHelper.getColorRes(com.galbeto.tinder.R.color.theme_top_bar_bg), UserViewHelper.getBooleanRes(com.galbeto.tinder.R.bool.app_light_status_bar));
        // The first resume sends no receipt; later resumes acknowledge the newest message shown at
        // that time.
        if (!firstLoad) {
            sendReadReceipt();
        }
    }

    public final void initRequestDatas() {
    }

    @Override
    public final void readIntentExtras() {
        // IMessageService is initialised before the extras are read, even when the activity then
        // finishes for lack of a contact.
        IMessageService.getInstance().init();
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.user = (UserBean) getIntent().getExtras().getSerializable("extra_message_contact_bean");
            this.chatRoomId = getIntent().getStringExtra("extra_chat_room_id");
            this.hasNewMessage = getIntent().getBooleanExtra("extra_chat_has_new_message", false);
        }

        // Without a contact the activity finishes; initTitle checks the user for null again before
        // touching the header.
        if (this.user == null) {
            this.finish();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        IMessageService.getInstance().removeListener(this.messageListener);
        // Null checks cover calls that were never started during this screen's life, such as a
        // block call when no block happened.
        if (this.historyCall != null) {
            this.historyCall.cancel();
        }

        if (this.pendingCall != null) {
            this.pendingCall.cancel();
        }

        if (this.blockCall != null) {
            this.blockCall.cancel();
        }

    }

    /**
     * Shows progress and hands the result to BlockUserCallback; onMessage calls it when a block
     * error names this contact.
     */
    public void sendBlock(String userId) {
        showProgress();
        this.blockCall = ApiClient.blockUser(userId);
        this.blockCall.enqueue(new BlockUserCallback(this));
    }

    /**
     * On success the contact's connection is marked unblocked and a BlockUserEvent with false is
     * posted through EventBus; progress is dismissed in onComplete either way.
     */
    public void sendUnblock(String userId) {
        showProgress();
        this.blockCall = ApiClient.getProfile(userId, false);
        this.blockCall.enqueue(new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                ChatActivity.this.user.getConnection().setBlocked(false);
                EventBus.getDefault().post(new BlockUserEvent(userId, false));
            }

            @Override
            public void onComplete() {
                ChatActivity.this.dismissProgress();
            }
        });
    }

    /**
     * Sends a READ event naming the newest message to this contact; with an empty list nothing is
     * sent, and the send result is not checked.
     */
    public final void sendReadReceipt() {
        if (this.chatMessages != null && this.chatMessages.size() > 0) {
            SendMessageBean sendMessageBean = new SendMessageBean();
            sendMessageBean.setType(MessageEventType.READ.value);
            sendMessageBean.setFromUid(App.getUser().getUserId());
            sendMessageBean.setToUid(this.user.getUserId());
            // The receipt carries the ID of the newest message, the first element of chatMessages.
            sendMessageBean.setMessageId(((MessageChatBean) this.chatMessages.get(0)).getMessageId());
            if (!TextUtils.isEmpty(this.chatRoomId)) {
                sendMessageBean.setRoomId(this.chatRoomId);
            }

            IMessageService.getInstance().sendMessage(sendMessageBean, this.user);
        }

    }

    /**
     * Builds the history query from the contact ID as profId, the optional roomId, the
     * pageSize_default_list resource and pageIndex, keeps the call for cancellation, and passes
     * the result to ChatHistoryCallback.
     */
    private void loadMessages() {
        String uid = this.user.getUserId();
        String roomId = this.chatRoomId;
        int pageIndex = this.pageIndex;
        ApiConfig apiConfig = ApiClient.apiConfig;
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(roomId)) {
            params.put("roomId", roomId);
        }
        params.put("profId", uid);
        params.put("pageSize", UserViewHelper.getIntegerRes(R.integer.pageSize_default_list));
        params.put("pageIndex", pageIndex);
        this.historyCall = ApiClient.getApi().getChatHistory(params);
        this.historyCall.enqueue(new ChatHistoryCallback(this));
    }

    @Override
    public final void onRefresh() {
        // Every refresh requests the page held in pageIndex again.
        this.loadMessages();
    }

    @Override
    public final void onLoadMore() {
    }

    /**
     * Only events whose sender or recipient is this contact are shown, so a message from another
     * contact arriving on this screen is ignored.
     */
    private void handleNewMessage(MessageChatBean message) {
        if (this.user.getUserId().equals(message.getFromUid()) || this.user.getUserId().equals(message.getToUid())) {
            // Update chatRoomId if needed
            if (TextUtils.isEmpty(this.chatRoomId) && !TextUtils.isEmpty(message.getRoomId())) {
                this.chatRoomId = message.getRoomId();
            }

            // Newest message goes first in the reversed list
            this.chatMessages.add(0, message);

            // Send read receipt for received messages
            if (this.user.getUserId().equals(message.getFromUid()) && this.resumed) {
                sendReadReceipt();
            }

            // Notify adapter of data change
            if (this.mRecyclerView.adapter != null) {
                // The adapter is notified only when the recycler view already has one set.
                this.mRecyclerView.adapter.notifyDataSetChanged();
            }

            // Scroll to the newest message after a short delay
            App.mainHandler.postDelayed(() -> {
                // The scroll runs 200 ms later on the main handler, independent of whether the
                // activity is still showing.
                this.mRecyclerView.scrollToTop();
            }, 200);

        }
    }

}
