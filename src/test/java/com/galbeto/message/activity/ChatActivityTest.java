/*
 * Tests ChatActivity live through TwoUsers: the app is ann with the chat opened on bob, and bob's
 * websocket plays the other side. The tests cover text both ways with a read receipt, pictures in
 * both directions and recall. They also cover history paging, the membership gate that opens
 * SpoilActivity, and blocking from the menu. openChatWithBob waits until the app's socket is up
 * and the first page has loaded. rowsShown advances the looper so rows get laid out, and send
 * types a text and taps send.
 */
package com.galbeto.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.galbeto.message.R;
import com.galbeto.message.TwoUsers;
import com.galbeto.message.bean.MessageChatBean;
import com.galbeto.spoil.activity.SpoilActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.network.ApiClient;
import app.task.WebSocketManager;
import app.testing.Backend;
import app.testing.Gallery;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private TwoUsers users;

    @Before
    public void setUp() throws Exception {
        users = new TwoUsers();
    }

    @After
    public void tearDown() {
        users.stop();
    }

    private ChatActivity openChatWithBob() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("extra_message_contact_bean", users.bob);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first page loads through autoRefresh
        // Waits until a WebSocketManager exists with state 1 and firstLoad has turned false; every
        // test sends only after this returns.
        Backend.await(() -> WebSocketManager.instance != null && WebSocketManager.instance.state == 1 && !chat.firstLoad);
        return chat;
    }

    /** The rows laid out on screen (the rows' binding runs here). */
    private static int rowsShown(ChatActivity chat) {
        // Advancing the looper 100 ms lets pending layout run, so getChildCount counts the rows
        // actually attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) chat.findViewById(R.id.recyclerView)).getChildCount();
    }

    private static String content(ChatActivity chat, int index) {
        return ((MessageChatBean) chat.chatMessages.get(index)).getContent();
    }

    private static void send(ChatActivity chat, String text) throws InterruptedException {
        ((EditText) chat.findViewById(R.id.etMessage)).setText(text);
        Thread.sleep(450); // taps closer than 400 ms count as one
        chat.findViewById(R.id.ivSend).performClick();
    }

    @Test
    public void textsGoBothWaysLiveWithAReadReceipt() throws Exception {
        ChatActivity chat = openChatWithBob();
        users.bobSends("hello ann");
        Backend.await(() -> chat.chatMessages.size() == 1);
        assertEquals("hello ann", content(chat, 0));
        Backend.await(() -> rowsShown(chat) == 1);
        // After the row is shown, bob gets a READ frame whose messageId matches the message he
        // sent.
        JSONObject read = users.bobReceives("READ");
        assertEquals(((MessageChatBean) chat.chatMessages.get(0)).getMessageId(), read.getString("messageId"));

        send(chat, "hi bob");
        assertEquals("hi bob", users.bobReceives("SEND").getString("content"));
        Backend.await(() -> chat.chatMessages.size() == 2); // the echo
        // Index 0 holds the newest message, so ann's reply now comes first and bob's text has
        // moved to index 1.
        assertEquals("hi bob", content(chat, 0));
        Backend.await(() -> rowsShown(chat) == 2);
        RecyclerView rows = chat.findViewById(R.id.recyclerView);
        assertTrue(!rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvReceived).isShown()); // no "Sending"
    }

    @Test
    public void aPickedPictureIsUploadedAndSentAsAnImage() throws Exception {
        ChatActivity chat = openChatWithBob();
        Gallery.open(chat.findViewById(R.id.btnSendImage));
        Gallery.pick(chat, Gallery.picture(chat, "picked.jpg", 300, 400));
        Backend.await(() -> chat.chatMessages.size() == 1);
        // The frame bob receives carries the uploaded url, and the app's own message must hold
        // that same url.
        JSONObject image = users.bobReceives("SEND");
        assertEquals(2, image.getIntValue("messageType")); // IMAGE
        assertEquals(image.getString("url"), ((MessageChatBean) chat.chatMessages.get(0)).getUrl());
    }

    @Test
    public void aPictureFromBobShowsLive() throws Exception {
        ChatActivity chat = openChatWithBob();
        // bobSendsPicture returns the url from the upload reply, which the app's message must then
        // carry.
        String url = users.bobSendsPicture();
        Backend.await(() -> chat.chatMessages.size() == 1);
        MessageChatBean picture = (MessageChatBean) chat.chatMessages.get(0);
        assertEquals(2, picture.getMessageType()); // IMAGE
        assertEquals(url, picture.getUrl());
        Backend.await(() -> rowsShown(chat) == 1);
    }

    @Test
    public void aMessageBobRecallsShowsAsRecalled() throws Exception {
        ChatActivity chat = openChatWithBob();
        users.bobSends("oops");
        Backend.await(() -> chat.chatMessages.size() == 1);
        MessageChatBean message = (MessageChatBean) chat.chatMessages.get(0);
        users.bobRecalls(message.getMessageId());
        // The same MessageChatBean object is awaited, so the recall has to change the message in
        // place to type 3 rather than add a row; one row stays on screen.
        Backend.await(() -> message.getMessageType() == 3); // RECALL
        Backend.await(() -> rowsShown(chat) == 1);
    }

    @Test
    public void historyPagesBackNewestFirst() throws Exception {
        for (int i = 0; i < 25; i++) {
            users.bobSends("m" + i);
        }
        // All 25 echoes are awaited before opening so every message is stored and the first page
        // is complete.
        for (int i = 0; i < 25; i++) {
            users.bobEcho();
        }
        ChatActivity chat = openChatWithBob();
        // The first page holds 20 messages, newest first, so m24 is at index 0. onRefresh appends
        // the 5 older ones, putting m0 at index 24.
        assertEquals(20, chat.chatMessages.size());
        assertEquals("m24", content(chat, 0));
        chat.onRefresh();
        Backend.await(() -> chat.chatMessages.size() == 25);
        assertEquals("m0", content(chat, 24));
    }

    @Test
    public void writingToAMemberWithoutMembershipOpensSpoil() throws Exception {
        // Flagging bob's stored account as a member makes ann's send start SpoilActivity with
        // paymentFrom 1.
        users.bobAccount.put("member", true);
        ChatActivity chat = openChatWithBob();
        send(chat, "hi bob");
        Intent[] started = new Intent[1];
        Backend.await(() -> (started[0] = shadowOf(chat).getNextStartedActivity()) != null);
        assertEquals(SpoilActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(1, started[0].getIntExtra("paymentFrom", 0));
    }

    @Test
    public void blockingBobFromTheMenuStopsHisMessages() throws Exception {
        ChatActivity chat = openChatWithBob();
        Thread.sleep(450); // taps closer than 400 ms count as one
        chat.findViewById(R.id.ivMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_function);
        menu.getChildAt(0).findViewById(R.id.ll_root).performClick(); // "Block"
        // Confirming the alert blocks bob and closes the chat; the rest of the test checks from
        // bob's side that the backend refuses him.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertDialogPositive).performClick();
        Backend.await(chat::isFinishing);

        users.bobSends("still there?");
        JSONObject refused = users.bobReceives("ERROR");
        assertNotNull(refused);
        assertEquals(2, refused.getIntValue("errorCode")); // BLOCK
        Map<String, Object> params = new HashMap<>();
        params.put("profId", users.bob.getUserId());
        // An empty history between the two users confirms the refused message was never stored.
        assertTrue(ApiClient.getApi().getChatHistory(params).execute().body().getData().getRecords().isEmpty());
    }
}
