/*
 * Checks that the blocked-members screen pages through the signed-in user's block list, and that
 * unblocking someone lets their chat messages through again. setUp signs bob in only to keep his
 * id and socket token. It then signs ann in and, as her, blocks bob before 20 new users. The test
 * first shows that the chat socket refuses bob's message. It then loads two pages in the activity,
 * unblocks bob from his row, and checks both the server list and a fresh socket send.
 */
package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galbeto.meet.R;
import com.galbeto.tinder.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.network.ApiClient;
import app.testing.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BlockMemberActivityTest {
    private BackendServer server;
    private String bobId;
    private String bobToken;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Only bob's id and socket token are kept; every API call below runs after ann's login.
        bobId = Session.logIn(server, "bob@example.com", "secret1", "bob").getUserId();
        bobToken = server.tokenOf(bobId);
        Session.logIn(server, "ann@example.com", "secret1", "ann");
        ApiClient.getProfile(bobId, true).execute(); // ann blocks bob first, then 20 others
        for (int i = 0; i < 20; i++) {
            String other = server.addUser("user" + i + "@example.com", "secret1", "user" + i).getString("userId");
            ApiClient.getProfile(other, true).execute();
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheBlockedUsersPageByPageAndAnUnblockedUserCanMessageAgain() throws Exception {
        // Before any unblock, bob's message to ann comes back as an ERROR frame rather than an
        // echo.
        assertEquals("ERROR", sendFromBob().getString("type"));
        BlockMemberActivity activity = Robolectric.buildActivity(BlockMemberActivity.class).setup().get();
        // The first load shows 20 of the 21 blocked users. Bob was blocked before the other 20, so
        // he only arrives with the second page, at index 20.
        Backend.await(() -> activity.members.size() == 20);
        activity.onLoadMore();
        Backend.await(() -> activity.members.size() == 21);
        assertEquals(bobId, ((UserBean) activity.members.get(20)).getUserId());

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Scrolling makes the RecyclerView bind row 20; findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        list.scrollToPosition(20);
        Backend.await(() -> list.findViewHolderForAdapterPosition(20) != null);
        list.findViewHolderForAdapterPosition(20).itemView.findViewById(R.id.tv_block).performClick();
        // Unblocking removes bob's row, taking the list from 21 back to 20.
        Backend.await(() -> activity.members.size() == 20);
        // With 20 users still blocked and pages of 20, the second page must come back empty, which
        // shows bob is gone on the server too.
        assertEquals(0, ApiClient.getApi().getBlockList(page(2)).execute().body().data.getRecords().size());
        JSONObject echo = sendFromBob();
        // The whole frame is the failure message, so an ERROR reply shows its text.
        assertEquals(echo.toJSONString(), "SEND", echo.getString("type"));
        assertEquals("hello again", echo.getString("content"));
    }

    /**
     * Builds the paging body the block-list API takes; pageSize matches the 20 rows the activity
     * showed after its first load.
     */
    private static java.util.Map<String, Object> page(int index) {
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        map.put("pageSize", 20);
        map.put("pageIndex", index);
        return map;
    }

    /** Bob writes to Ann over the chat socket; the first frame back is the echo or the refusal. */
    private JSONObject sendFromBob() throws Exception {
        // The queue exists before the socket opens, so no early frame is lost; the listener only
        // queues text frames.
        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        // Bob's token is appended to the socket URL so the server treats the sender as bob.
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url(server.socketUrl() + bobToken).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        frames.add(text);
                    }
                });
        JSONObject frame = new JSONObject();
        frame.put("type", "SEND");
        frame.put("toUid", server.userByEmail("ann@example.com").getString("userId"));
        frame.put("messageType", 1);
        frame.put("content", "hello again");
        socket.send(frame.toJSONString());
        // Waits at most 10 seconds; a null here means no reply, and it fails the assertNotNull
        // below.
        String reply = frames.poll(10, TimeUnit.SECONDS);
        // Code 1000 is a normal close, done before the assertion so a timeout does not leave the
        // socket open.
        socket.close(1000, null);
        assertNotNull(reply);
        return JSON.parseObject(reply);
    }
}
