/*
 * Tests of the profile-editing screens, signed in as ann against a local server. Picking a body
 * type in the data-pick dialog saves it on the server, and another user viewing ann's profile sees
 * it. A save that cannot reach the server rolls back both the label and the cached user. A region
 * chosen from the location dialog is saved. About text is saved, and clearing it disables Save.
 * Saved values are read back from ann's server account through saved().
 */
package com.galbeto.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.story.R;
import com.galbeto.story.StoryUsers;
import com.galbeto.story.bean.AboutBean;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.dialog.LocationChooseDialog;
import com.galbeto.tinder.mustache.dialog.MustacheDataPickDialog;
import com.galbeto.tinder.view.BeautyTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AboutMeActivityTest {
    private BackendServer server;
    /**
     * Kept for ann's user id, which bea's profile view needs.
     */
    private UserBean ann;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        ann = StoryUsers.signIn(server, "ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void tap(View view) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads one field of ann's stored account; JSONObject.getString gives null when the field is
     * absent.
     */
    private String saved(String field) {
        return server.userByEmail("ann@example.com").getString(field);
    }

    @Test
    public void aPickedFieldIsSavedAndSeenByAnotherUser() throws Exception {
        AboutMeActivity activity = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        tap(activity.findViewById(R.id.btvBodyType));
        // The picker is a dialog fragment, found by its tag.
        MustacheDataPickDialog picker = (MustacheDataPickDialog) activity.getSupportFragmentManager().findFragmentByTag("MustacheDataPickDialog");
        RecyclerView options = picker.getView().findViewById(R.id.rvDataList);
        // A nonzero height shows the list was laid out, so the view holder at position 1 exists.
        assertTrue(options.getHeight() > 0);
        tap(options.findViewHolderForAdapterPosition(1).itemView); // "Athletic", key 2: one tap picks it
        // The server stores the key "2", while the screen shows "Athletic".
        Backend.await(() -> "2".equals(saved("body")));
        assertEquals("Athletic", ((BeautyTextView) activity.findViewById(R.id.btvBodyType)).getText());
        assertTrue(((BeautyTextView) activity.findViewById(R.id.btvBodyType)).arrowView.isSelected()); // a set row's arrow takes its own colour
        assertFalse(((BeautyTextView) activity.findViewById(R.id.btvHair)).arrowView.isSelected()); // "Not set" leaves it grey

        // Signing in as bea makes the profile below load as seen by another user.
        StoryUsers.signIn(server, "bea");
        ActivityController<StoryActivity> opened = Robolectric.buildActivity(StoryActivity.class, new Intent(App.appContext, StoryActivity.class)
                .putExtra("extra_user_id", ann.getUserId()).putExtra("extra_username", "ann")).setup();
        StoryActivity profile = opened.get();
        // Waits until the loaded profile carries the saved body key.
        Backend.await(() -> profile.getUser() != null && "2".equals(profile.getUser().getBody()));
        RecyclerView about = profile.findViewById(R.id.rlAbout);
        assertTrue(about.getAdapter().getItemCount() > 0);
        opened.pause().stop().destroy(); // its complete-profile prompt for bea ends with it
    }

    @Test
    public void aPickedFieldTheServerFailsToSaveIsRolledBackInTheUser() throws Exception {
        AboutMeActivity activity = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        // The body value before the edit, for comparison after the rollback.
        String body = App.getUser().getBody();
        // The server is stopped before the pick, so the save request fails.
        server.stop(); // the save cannot reach the server
        tap(activity.findViewById(R.id.btvBodyType));
        MustacheDataPickDialog picker = (MustacheDataPickDialog) activity.getSupportFragmentManager().findFragmentByTag("MustacheDataPickDialog");
        RecyclerView options = picker.getView().findViewById(R.id.rvDataList);
        tap(options.findViewHolderForAdapterPosition(1).itemView); // "Athletic", key 2
        // Waits until the label no longer reads "Athletic".
        Backend.await(() -> !"Athletic".equals(((BeautyTextView) activity.findViewById(R.id.btvBodyType)).getText())); // the label is rolled back
        assertEquals(body, App.getUser().getBody()); // and so is the user, so a later save can't persist "2"
    }

    @Test
    public void theRegionIsChosenFromTheGeoListAndSaved() throws Exception {
        AboutMeActivity activity = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        tap(activity.findViewById(R.id.btvRegion));
        LocationChooseDialog dialog = (LocationChooseDialog) ShadowDialog.getLatestDialog();
        // The dialog may open on a list other than countries. Tapping the country row brings up
        // the country list.
        if (dialog.listLocation.getVisibility() != View.VISIBLE) {
            tap(dialog.findViewById(R.id.country_rl));
        }
        ListView countries = dialog.listLocation;
        assertTrue(countries.getHeight() > 0);
        tap(countries.getChildAt(1)); // Canada
        tap(dialog.findViewById(R.id.ibDone));
        // The region is stored as a country id, not as a name.
        Backend.await(() -> "38".equals(saved("countryId")));
        assertTrue(((BeautyTextView) activity.findViewById(R.id.btvRegion)).getText().contains("Canada"));
    }

    @Test
    public void theAboutTextIsSaved() throws Exception {
        AboutBean bean = new AboutBean();
        // The "introduce" type makes this screen edit the text saved as the account's about field.
        bean.setAboutType("introduce");
        EditAboutActivity activity = Robolectric.buildActivity(EditAboutActivity.class,
                new Intent(App.appContext, EditAboutActivity.class).putExtra("extra_about_bean", bean)).setup().get();
        ((EditText) activity.findViewById(R.id.etContent)).setText("Quiet evenings, good books and long walks by the sea.");
        // With text present, Save is enabled.
        assertTrue(activity.menuView.isEnabled());
        tap(activity.menuView);
        Backend.await(() -> "Quiet evenings, good books and long walks by the sea.".equals(saved("about")));
        assertEquals("Quiet evenings, good books and long walks by the sea.", App.getUser().getAbout());
    }

    @Test
    public void clearingTheAboutTextDisablesSave() throws Exception {
        AboutBean bean = new AboutBean();
        bean.setAboutType("introduce");
        EditAboutActivity activity = Robolectric.buildActivity(EditAboutActivity.class,
                new Intent(App.appContext, EditAboutActivity.class).putExtra("extra_about_bean", bean)).setup().get();
        EditText content = activity.findViewById(R.id.etContent);
        content.setText("Quiet evenings, good books and long walks by the sea.");
        assertTrue(activity.menuView.isEnabled());
        content.setText("");
        assertFalse(activity.menuView.isEnabled()); // Save would send an empty about and wipe it
        // The warning view counts characters and reads "0 characters" for the empty text.
        assertEquals("0 characters", EditAboutActivity.getWarnView(activity).getText().toString());
    }
}
