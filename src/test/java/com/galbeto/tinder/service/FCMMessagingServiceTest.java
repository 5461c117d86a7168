/*
 * Robolectric tests of how the FCM service handles a push and a new token, with a local backend
 * and ann logged in as the app user. A push carries its JSON under the data key "default". When
 * the app's process is reported as cached, the service posts one notification whose tap intent
 * opens MainActivity, and building MainActivity from that intent lands on the Message tab. With
 * Robolectric's default foreground process the same push posts nothing, and a new token is checked
 * on ann's record on the server.
 */
package com.galbeto.tinder.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.tinder.application.App;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.network.ApiClient;
import app.testing.Backend;
import com.galbeto.message.service.IMessageService;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FCMMessagingServiceTest {
    private BackendServer server;
    private FCMMessagingService service;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        server.addUser("ann@example.com", "secret1", "ann");
        App.setUser(ApiClient.login("ann@example.com", "secret1").execute().body().data);
        // setupService creates the service, so onMessageReceived and onNewToken can be called on
        // it directly.
        service = Robolectric.setupService(FCMMessagingService.class);
    }

    @After
    public void tearDown() {
        IMessageService.getInstance().disconnect(); // the Message tab's chat socket, as a logout drops it
        server.stop();
    }

    @Test
    public void aPushInTheBackgroundPostsANotificationThatOpensMainOnItsTab() throws Exception {
        // The app is not in the foreground: its own notifications are shown only then.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = App.appContext.getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // This list replaces Robolectric's default process, so the app's own package now reports
        // cached importance rather than foreground.
        shadowOf((ActivityManager) App.appContext.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));

        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("default", "{\"type\":4,\"userId\":\"77\",\"title\":\"Bob\",\"message\":\"Hi there\"}").build());

        List<Notification> posted = shadowOf((NotificationManager) App.appContext.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Bob", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification group is the sender's userId from the payload, here 77.
        assertEquals("77", posted.get(0).getGroup());
        // getSavedIntent gives the intent the PendingIntent wraps without sending it.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The push type, 4 in the payload, travels in a bundle under fcm_bundle_extra as fcm_type.
        assertEquals(4, tap.getBundleExtra("fcm_bundle_extra").getInt("fcm_type"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // Building the activity from the tapped intent must end on the Message tab; currentTab is
        // set asynchronously, hence the wait.
        Backend.await(() -> "Message".equals(main.currentTab));
    }

    @Test
    public void aPushWhileTheAppIsInTheForegroundPostsNothing() {
        // Robolectric's own process is the foreground one.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("default", "{\"type\":4,\"userId\":\"77\",\"title\":\"Bob\",\"message\":\"Hi there\"}").build());
        // No process list is set here, so the app counts as foreground and the service posts no
        // notification.
        assertTrue(shadowOf((NotificationManager) App.appContext.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void aNewTokenIsSentForTheLoggedInUser() throws Exception {
        service.onNewToken("device-token-1");
        // The token reaches the server asynchronously, so the test polls ann's record until
        // endpointToken matches.
        Backend.await(() -> "device-token-1".equals(server.userByEmail("ann@example.com").getString("endpointToken")));
    }
}
