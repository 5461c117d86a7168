/*
 * Checks that picking an answer in the profile-completion wizard moves the pager to the next page.
 * It also checks that submitting stores the answer on the server and in the app's user object.
 * setUp writes an about text for ann and signs her in again before the activity is opened.
 */
package com.galbeto.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.story.R;
import com.galbeto.story.StoryUsers;
import com.galbeto.tinder.application.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CompleteInfoActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        StoryUsers.signIn(server, "ann");
        Map<String, Object> about = new HashMap<>();
        about.put("about", "Already wrote about myself.");
        Backend.ok(ApiClient.getApi().updateUser(about));
        StoryUsers.signIn(server, "ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anAnswerPickedInTheWizardIsSavedOnSubmit() throws Exception {
        CompleteInfoActivity activity = Robolectric.buildActivity(CompleteInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView labels = activity.vpAboutMe.findViewById(R.id.rlAboutMe);
        // Measuring and laying out the list by hand creates the view holders that the lookup below
        // needs.
        labels.measure(0, 0);
        labels.layout(0, 0, 1000, 2000);
        View first = labels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContent);
        // The answer key and its question are read from the view's tags, so the test works
        // whichever question the wizard shows first.
        String key = (String) first.getTag(R.id.tagKey);
        int field = (Integer) first.getTag(R.id.tagTitle);
        Thread.sleep(450);
        first.performClick();
        // One tap moves the pager from page 0 to page 1.
        assertEquals(1, activity.vpAboutMe.getCurrentItem());
        Thread.sleep(450);
        activity.btnSubmit.performClick();
        assertTrue(activity.isFinishing());
        // The question decides which server field holds the answer: the role question maps to
        // kinkRole, and any other question is taken to be height.
        String saved = field == R.string.label_role ? "kinkRole" : "height";
        // Waits for the server document first and then for the app's cached user, because both are
        // updated asynchronously after submit.
        Backend.await(() -> key.equals(server.userByEmail("ann@example.com").getString(saved)));
        Backend.await(() -> key.equals(field == R.string.label_role ? App.getUser().getKinkRole() : App.getUser().getHeight()));
    }
}
