/*
 * Robolectric tests of the browse grid, the first tab of the main screen, run against a local
 * backend. Before each test, setUp starts the server and registers four users with a gender and an
 * age. openBrowse then signs in a woman looking for men and waits for the grid's first page; every
 * test calls it before any helper that reads fragment. The tests check which users are listed,
 * what tapping a cell opens, how a filter saved in the filter screen reloads the grid, how a
 * second page is appended, and that a refresh racing a page load leaves only the first page.
 */
package com.galbeto.seeking.fragment;

import static com.galbeto.match.MatchUsers.register;
import static com.galbeto.match.MatchUsers.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.message.activity.ChatActivity;
import com.galbeto.seeking.R;
import com.galbeto.story.activity.FilterActivity;
import com.galbeto.story.activity.StoryActivity;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.view.XRecyclerView;
import com.jaygoo.widget.RangeSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SeekingFragmentTest {
    private BackendServer server;
    private MainActivity activity;
    /**
     * Looked up by the tag "Seeking" in openBrowse; it stays null until then.
     */
    private SeekingFragment fragment;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, stopped in tearDown.
        server = Backend.start();
        // Bob, gender "2", is the only man. Dora, eve and fay are women aged 27, 70 and 40, and
        // the filter test's age range depends on those ages.
        register("bob", "2", 30);
        register("dora", "1", 27);
        register("eve", "1", 70);
        register("fay", "1", 40);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the main screen (Browse is its first tab) as a woman who looks for men. */
    private void openBrowse() throws Exception {
        // Ann has gender "1" and matchGender "2", so the grid should offer her men.
        server.addUser("ann@example.com", "secret1", "ann").fluentPut("gender", "1").fluentPut("matchGender", "2");
        signIn("ann");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (SeekingFragment) activity.getSupportFragmentManager().findFragmentByTag("Seeking");
        // Polls until the first page has filled browseList.
        Backend.await(() -> fragment != null && fragment.browseList.size() > 0);
    }

    /**
     * Lists usernames in grid order. Each item is cast to UserBean, so an item of another type
     * would throw ClassCastException.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object user : fragment.browseList) {
            names.add(((UserBean) user).getUsername());
        }
        return names;
    }

    private void tap(View view) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        view.performClick();
        // Idling runs the main-looper tasks the click posted, so the assertions see their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGridShowsTheFilteredUsersAndOpensTheirProfileOrChat() throws Exception {
        openBrowse();
        // Only bob matches ann's matchGender.
        assertEquals(List.of("bob"), names());
        View cell = fragment.getView().findViewById(R.id.tvUserName);
        assertEquals("bob", ((TextView) cell).getText().toString());
        // The loop climbs from the name label to the RecyclerView's direct child, which is the
        // item view that takes the click.
        View row = (View) cell.getParent();
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoryActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("bob", profile.getStringExtra("extra_username"));
        // The chat icon sits inside the same row and opens a chat whose contact bean is bob.
        tap(row.findViewById(R.id.ivChat));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("bob", ((UserBean) chat.getSerializableExtra("extra_message_contact_bean")).getUsername());
    }

    /** Drags the age slider's thumb that sits at {@code from} to {@code to}, as a finger would. */
    private static void drag(RangeSeekBar bar, float from, float to) {
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Three events, 20 ms apart, share one down time: a press at the old age, a move to the
        // midpoint, and a release at the new age.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xOf(bar, from), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, xOf(bar, (from + to) / 2), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, xOf(bar, to), y, 0));
    }

    /** Where the slider draws a thumb for {@code age}: its track runs between two thumb radii (a quarter of its height). */
    private static float xOf(RangeSeekBar bar, float age) {
        // Worked example: a bar 40 high and 440 wide with a range of 18 to 98 gives r = 10. Age 30
        // then maps to 10 + (12 / 80) * 420 = 73 px.
        float r = bar.getHeight() / 4f;
        return r + (age - bar.getMinProgress()) / (bar.getMaxProgress() - bar.getMinProgress()) * (bar.getWidth() - 2 * r);
    }

    @Test
    public void aFilterSavedInTheFilterScreenReloadsTheGrid() throws Exception {
        openBrowse();
        tap(fragment.getView().findViewById(R.id.ivRightTool));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), intent.getComponent().getClassName());
        // Building the activity from the started intent passes its extras on to the filter screen.
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        ViewGroup genders = filter.findViewById(com.galbeto.story.R.id.flFilterGender);
        for (int i = 0; i < genders.getChildCount(); i++) {
            TextView label = genders.getChildAt(i).findViewById(com.galbeto.story.R.id.tvContent);
            // The gender option is found by its label text rather than by position.
            if ("Female".equals(label.getText().toString())) {
                tap(label);
            }
        }
        RangeSeekBar ages = filter.findViewById(com.galbeto.story.R.id.rsAgeRange);
        // The lower thumb is dragged from its current value to 30, then the upper thumb to 40.
        drag(ages, ages.getRangeSeekBarState()[0], 30);
        drag(ages, ages.getRangeSeekBarState()[1], 40);
        assertEquals("30 - 40", ((TextView) filter.findViewById(com.galbeto.story.R.id.tvAgeRange)).getText().toString());
        tap(filter.menuView);
        // Ages 30 to 40 drop dora (27) and eve (70). The wait ends once fay appears, and the order
        // is checked after that.
        Backend.await(() -> names().contains("fay"));
        assertEquals(List.of("fay", "bob"), names());
    }

    @Test
    public void pullingUpAtTheEndLoadsTheNextPage() throws Exception {
        for (int i = 0; i < 20; i++) {
            // Twenty more men plus bob make 21 matches, one more than a page.
            server.addUser("man" + i + "@example.com", "secret1", "man" + i).put("gender", "2");
        }
        openBrowse();
        // The first page holds 20 users.
        assertEquals(20, fragment.browseList.size()); // one page
        XRecyclerView list = fragment.getView().findViewById(R.id.mRecyclerView);
        // autoLoadMore starts the same load a pull-up at the end would.
        list.getRefreshLayout().autoLoadMore();
        // Up to 100 rounds, each a 20 ms sleep followed by 100 ms of main-looper time, stopping as
        // soon as the 21st user arrives.
        for (int i = 0; i < 100 && fragment.browseList.size() < 21; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(21, fragment.browseList.size());
        // Bob ends up at index 20, the only item of page two.
        assertEquals("bob", names().get(20));
    }

    @Test
    public void aRefreshWhileTheNextPageLoadsShowsOnlyTheFirstPage() throws Exception {
        for (int i = 0; i < 20; i++) {
            server.addUser("man" + i + "@example.com", "secret1", "man" + i).put("gender", "2");
        }
        openBrowse();
        List<String> firstPage = names();
        assertEquals(20, firstPage.size()); // one page of 21 men
        // Both calls go straight to the fragment, so the refresh starts before page two's reply
        // can arrive.
        fragment.onLoadMore(); // page 2 is asked for
        fragment.onRefresh(); // and a refresh starts before its reply
        // loading clears once the refresh has finished.
        Backend.await(() -> !fragment.loading);
        // The half second gives the stale page-two reply time to arrive, so the equality check
        // below would catch it if it were applied.
        Thread.sleep(500); // the other reply, if it is applied, comes in
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(firstPage, names());
        assertEquals(2, fragment.pageIndex);
    }
}
