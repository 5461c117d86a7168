/*
 * Exercises the search, advanced and moments filter screens. The tests cover how gender labels
 * show as chosen, the members-only distance sort, and saving filters with the events posted on
 * save. The test instance registers on the default EventBus in setUp and unregisters in tearDown.
 * Its two subscriber methods append each event they receive to events, in arrival order, and one
 * test reads that list by index. ann is signed in on a fresh backend before each test.
 */
package com.galbeto.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.story.R;
import com.galbeto.story.StoryUsers;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.MomentsFilterSaveEvent;
import com.galbeto.tinder.mustache.dialog.MustacheDataPickDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.media.SessionCache;
import app.testing.Backend;
import event.AdvancedFilterEvent;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    private BackendServer server;
    /**
     * Events are appended in delivery order; the save test expects the advanced event at index 0
     * and the moments event at index 1.
     */
    public final List<Object> events = new ArrayList<>();

    /**
     * The two handlers share a name; EventBus tells them apart by their parameter type.
     */
    @Subscribe
    public void on(AdvancedFilterEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(MomentsFilterSaveEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        StoryUsers.signIn(server, "ann");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering matters because the default bus is shared: a registered instance left
        // behind would go on collecting events from later tests.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private static void tap(View view) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the sort picker and takes "distance" (the second option). */
    private static void pickDistanceSort(AppCompatActivity activity) throws InterruptedException {
        tap(activity.findViewById(R.id.btvSortBy));
        // The picker is a dialog fragment, found through the activity's fragment manager by its
        // tag.
        MustacheDataPickDialog picker = (MustacheDataPickDialog) activity.getSupportFragmentManager().findFragmentByTag("MustacheDataPickDialog");
        RecyclerView options = picker.getView().findViewById(R.id.rvDataList);
        tap(options.findViewHolderForAdapterPosition(1).itemView);
    }

    /** Toggles the "Female" chip, the first. */
    private static void toggleAGender(Activity activity) throws InterruptedException {
        ViewGroup genders = activity.findViewById(R.id.flFilterGender);
        tap(genders.getChildAt(0).findViewById(R.id.tvContent));
    }

    @Test
    public void withEveryGenderInTheFilterEveryGenderLabelShowsChosen() throws Exception {
        MomentsFilterActivity moments = Robolectric.buildActivity(MomentsFilterActivity.class).setup().get();
        // Confirming saves this value. The labels are then read from a second, freshly built
        // activity, so the check covers the saved filter rather than this instance's memory.
        moments.filter.setMatchGender("7"); // Female (1) + Male (2) + Couple (4)
        tap(moments.menuView);
        ViewGroup genders = Robolectric.buildActivity(MomentsFilterActivity.class).setup().get().findViewById(R.id.flFilterGender);
        for (int i = 0; i < genders.getChildCount(); i++) {
            TextView label = genders.getChildAt(i).findViewById(R.id.tvContent);
            assertTrue(label.getText().toString(), label.isSelected());
        }
    }

    @Test
    public void theDistanceSortIsGoldOnly() throws Exception {
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        pickDistanceSort(filter);
        // A non-member who picks distance is sent to the payment screen instead, and the filter's
        // sort stays unchanged.
        Intent payment = shadowOf(filter).getNextStartedActivity();
        assertEquals(5, payment.getExtras().getInt("paymentFrom"));
        assertNotEquals("distance", filter.filter.getSortBy());

        // After ann is made a member and signs in again, the same pick is kept and is saved to
        // SessionCache when confirmed.
        StoryUsers.makeMember(server, "ann");
        StoryUsers.signIn(server, "ann");
        filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        pickDistanceSort(filter);
        tap(filter.menuView);
        assertEquals("distance", SessionCache.getSearchFilter().getSortBy());
    }

    @Test
    public void theAdvancedAndMomentsFiltersAreSavedAndAnnounced() throws Exception {
        // The extra names which advanced filter is edited; the posted event carries the same value
        // back.
        ToolbarActivity advanced = Robolectric.buildActivity(AdvancedFilterActivity.class,
                new Intent(App.appContext, AdvancedFilterActivity.class).putExtra("extra_advance_search_from", "GOLD_TYPE")).setup().get();
        toggleAGender(advanced);
        tap(advanced.menuView);
        assertEquals("GOLD_TYPE", ((AdvancedFilterEvent) events.get(0)).getAdvancedType());
        // The saved gold filter is read here, before the moments screen runs, so the gender string
        // from this step is what is checked at the end.
        String genders = SessionCache.getAdvancedGoldFilter().getMatchGender();

        MomentsFilterActivity moments = Robolectric.buildActivity(MomentsFilterActivity.class).setup().get();
        toggleAGender(moments);
        tap(moments.menuView);
        assertTrue(events.get(1) instanceof MomentsFilterSaveEvent);
        // The moments activity's in-memory filter and the cached one must agree after saving.
        assertEquals(moments.filter.getMatchGender(), SessionCache.getMomentsFilter().getMatchGender());
        assertTrue(genders != null && !genders.isEmpty());
    }
}
