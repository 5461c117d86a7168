/*
 * Tests the message tab under Robolectric, with a TwoUsers fixture that is created before each
 * test and stopped after it, and that sends messages as bob. Each test opens the tab in a bare
 * FragmentActivity, or opens MainActivity. It then uses Backend.await to wait for network or
 * WebSocket work to finish and asserts on fragment fields and views. The conversation-list tests
 * first wait until the socket's state is 1 and contacts have loaded, so that messages bob sends
 * later arrive live.
 */
package com.galbeto.message.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.message.R;
import com.galbeto.message.TwoUsers;
import com.galbeto.spoil.activity.SpoilActivity;
import com.galbeto.tinder.application.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.network.ApiClient;
import app.task.WebSocketManager;
import app.testing.Backend;
import o2.PollTask;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    private TwoUsers users;

    @Before
    public void setUp() throws Exception {
        users = new TwoUsers();
    }

    @After
    public void tearDown() {
        users.stop();
    }

    /**
     * Hosts a fresh MessageFragment in a plain FragmentActivity. commitNow attaches it
     * synchronously, and idling the main looper for one second lets posted work run before the
     * caller reads its fragments.
     */
    private MessageFragment openMessageTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment tab = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return tab;
    }

    /** The Message tab's first page, the conversation list, once loaded and connected. */
    private ContactFragment openConversations() throws InterruptedException {
        // The conversation list is page 0 of the tab's fragments. The await returns only once the
        // WebSocket manager exists, its state is 1 and the first contacts page is filled, so later
        // sends reach the list live.
        ContactFragment list = (ContactFragment) openMessageTab().fragments.get(0);
        Backend.await(() -> WebSocketManager.instance != null && WebSocketManager.instance.state == 1 && !list.contacts.isEmpty());
        return list;
    }

    /**
     * Returns the first laid-out child of the list's recycler. It is null while no row has been
     * laid out, which is why callers idle the looper first.
     */
    private static View firstRow(ContactFragment list) {
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        return rows.getChildAt(0);
    }

    @Test
    public void conversationsShowUnreadCountsAndNewMessagesLive() throws Exception {
        users.bobSends("first");
        users.bobEcho();
        ContactFragment list = openConversations();
        // One unread message gives a count of 1 and hides the prompt layout.
        assertEquals(1, list.contacts.get(0).getNewMessageCnt());
        assertEquals(View.GONE, list.getView().findViewById(R.id.mPromptLayout).getVisibility());

        // The socket is already connected when this is sent, so the same contact updates in place:
        // its unread count rises from 1 to 2 and the tab's badge total matches.
        users.bobSends("second");
        Backend.await(() -> "second".equals(list.contacts.get(0).getMessage()));
        assertEquals(2, list.contacts.get(0).getNewMessageCnt());
        assertEquals(2, App.instance.getNotice().getNewMessage()); // the tab's badge
        Backend.await(() -> { // the list's diff runs off the main thread, then the row is laid out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "second".equals(((TextView) firstRow(list).findViewById(R.id.tvMessage)).getText().toString());
        });

        // A picture makes the third unread message. The await keys on messageType 2, which the
        // code labels IMAGE.
        users.bobSendsPicture();
        Backend.await(() -> list.contacts.get(0).getMessageType() == 2); // IMAGE
        assertEquals(3, list.contacts.get(0).getNewMessageCnt());
    }

    @Test
    public void pullingUpDuringARefreshDoesNotRepeatTheContact() throws Exception {
        users.bobSends("first");
        users.bobEcho();
        ContactFragment list = openConversations();
        // Refresh and load-more are fired back to back. After loading clears, the 500 ms sleep and
        // the idle let any second-page reply be applied, so exactly one contact, with the no-data
        // view hidden, shows the row was neither repeated nor dropped.
        list.recyclerView.pull2RefreshListener.onRefresh(); // a pull-down: the first page again
        list.recyclerView.pull2RefreshListener.onLoadMore(); // a pull-up while that page is on its way
        Backend.await(() -> !list.loading);
        Thread.sleep(500); // a second page request's reply, if one was sent, comes in
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.contacts.size());
        assertEquals(View.GONE, list.getView().findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void anotherUsersMessagesShowTheMessageDotAfterAPoll() throws Exception {
        // MainActivity starts a notice call on setup. Waiting until it has executed, then 500 ms
        // and an idle, lets its answer land, so messageCount starts at 0.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> main.getNoticeCall() != null && main.getNoticeCall().isExecuted());
        Thread.sleep(500); // the first poll's answer (nothing new) comes in
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.bottomMenuPop.messageCount);
        users.bobSends("first");
        users.bobEcho();
        users.bobSends("second");
        users.bobEcho();
        // The poll is run by hand instead of through its timer. With bob's two messages it brings
        // messageCount to 2.
        new PollTask(main).run(); // the poll the timer runs every 5 minutes
        Backend.await(() -> main.bottomMenuPop.messageCount == 2);
    }

    @Test
    public void deleteRemovesTheConversation() throws Exception {
        users.bobSends("first");
        users.bobEcho();
        ContactFragment list = openConversations();
        // Idles the looper so that the row exists before firstRow reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A long press opens a dialog whose positive button deletes the conversation. The deletion
        // is checked twice: in the local list, and through a fresh getContactList(1) call to the
        // backend.
        firstRow(list).findViewById(R.id.clRoot).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertDialogPositive).performClick();
        Backend.await(() -> list.contacts.isEmpty());
        assertTrue(ApiClient.getContactList(1).execute().body().getData().getRecords().isEmpty());
    }

    @Test
    public void premiumMembersNeedAnUpgradeToOpen() throws Exception {
        // Sets the member flag on bob's account before the tab opens, so the premium page at index
        // 2 lists one connection and shows the upgrade button.
        users.bobAccount.put("member", true);
        MessageFragment tab = openMessageTab();
        tab.onItemSelected(2);
        PremiumFragment premium = (PremiumFragment) tab.fragments.get(2);
        Backend.await(() -> premium.connections.size() == 1);
        View upgrade = premium.getView().findViewById(R.id.btnUpgrade);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        Thread.sleep(450); // taps closer than 400 ms count as one
        upgrade.performClick();
        Intent started = shadowOf(premium.getActivity()).getNextStartedActivity();
        assertEquals(SpoilActivity.class.getName(), started.getComponent().getClassName());
        // The started SpoilActivity must carry paymentFrom 7. The default of 0 would show if the
        // extra were missing.
        assertEquals(7, started.getIntExtra("paymentFrom", 0));
    }
}
