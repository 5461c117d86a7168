package com.galbeto.match.activity;

import static com.galbeto.match.MatchUsers.register;
import static com.galbeto.match.MatchUsers.signIn;
import static com.galbeto.match.MatchUsers.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.galbeto.match.R;
import com.galbeto.match.fragment.LikeMeFragment;
import com.galbeto.match.fragment.MatchFragment;
import com.galbeto.match.fragment.MyLikeFragment;
import com.galbeto.spoil.activity.SpoilActivity;
import com.galbeto.story.activity.StoryActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.view.XRecyclerView;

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
public class MatchActivityTest {
    /**
     * It is started in each setUp and stopped in tearDown, so no users or likes carry over between
     * tests.
     */
    private BackendServer server;
    private MatchActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        UserBean ann = register("ann", "1", 28);
        register("bob", "2", 30);
        UserBean carl = register("carl", "2", 31);
        UserBean dora = register("dora", "1", 27);
        // A swipe is sent as whoever is signed in, so each sign-in sets who does the liking.
        signIn("bob");
        swipe(ann, 1);
        signIn("dora");
        swipe(ann, 1);
        // ann stays signed in, and the non-member test relies on this.
        signIn("ann");
        swipe(carl, 1);
        swipe(dora, 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open(String startTab) {
        // The extra carries a tab label, not an index: the "my like" label is expected to open
        // page 1.
        Intent intent = new Intent(App.appContext, MatchActivity.class).putExtra("extra_connection_page_number_str", startTab);
        activity = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The names the tab's list shows, once it has loaded. */
    private List<String> names(int tab, Class<? extends Fragment> type) throws InterruptedException {
        ((ViewPager2) activity.findViewById(R.id.vpConnections)).setCurrentItem(tab, false);
        // Runs the pager's posted work so the page's fragment can exist before the search.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-slot array, because the lambda can only assign into an effectively final holder.
        Fragment[] fragment = new Fragment[1];
        // Waits until the fragment has a view and a non-empty list; a list that stays empty ends
        // in a timeout after 10 seconds.
        Backend.await(() -> (fragment[0] = find(type)) != null && items(fragment[0]).size() > 0);
        List<String> names = new ArrayList<>();
        for (Object user : items(fragment[0])) {
            names.add(((UserBean) user).getUsername());
        }
        return names;
    }

    private Fragment find(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A fragment of the type that has no view is passed over, so the caller always gets
            // one whose views can be read.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    private static List<?> items(Fragment fragment) {
        if (fragment instanceof LikeMeFragment) {
            return ((LikeMeFragment) fragment).items;
        }
        // Any other fragment is cast to MatchFragment, so callers pass only these three types.
        return fragment instanceof MyLikeFragment ? ((MyLikeFragment) fragment).items : ((MatchFragment) fragment).items;
    }

    /** The list row holding {@code view}. */
    static View row(View view) {
        // Climbs until the parent is the RecyclerView, so the view returned is the whole row and
        // not the name inside it.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private void tap(View view) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMemberSeesLikesMeMyLikesAndMatchesFromTheStartTab() throws Exception {
        server.userByEmail("ann@example.com").put("member", true);
        signIn("ann");
        open(App.appContext.getString(R.string.label_my_like));
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.vpConnections)).getCurrentItem());
        // ann liked carl before dora and the list shows dora first, as the likes-me list shows
        // dora before bob.
        assertEquals(List.of("dora", "carl"), names(1, MyLikeFragment.class));
        // carl never liked ann back, so only dora is a match.
        assertEquals(List.of("dora"), names(2, MatchFragment.class));
        assertEquals(List.of("dora", "bob"), names(0, LikeMeFragment.class));

        View likeMe = find(LikeMeFragment.class).getView();
        assertEquals(View.GONE, likeMe.findViewById(R.id.btnUpgrade).getVisibility());
        TextView name = likeMe.findViewById(R.id.tvUserName);
        assertEquals(View.VISIBLE, name.getVisibility());
        View bar = likeMe.findViewById(R.id.view_blur_name); // the bar lies in the name's place, covered by it
        // Joining left and width into one string shows both numbers in a single failure message.
        assertEquals(name.getLeft() + "," + name.getWidth(), bar.getLeft() + "," + bar.getWidth());
        assertTrue(bar.getWidth() > 0 && name.getBackground() != null);
        tap(row(name));
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoryActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen is given the name shown on the tapped row.
        assertEquals(name.getText().toString(), profile.getStringExtra("extra_username"));
    }

    @Test
    public void aNonMemberSeesWhoLikedThemHiddenAndIsOfferedTheUpgrade() throws Exception {
        open(null);
        // Both likers are counted even though their names are hidden.
        assertEquals(2, names(0, LikeMeFragment.class).size());
        View likeMe = find(LikeMeFragment.class).getView();
        // INVISIBLE, not GONE: the name keeps its space in the row while its text is not shown.
        assertEquals(View.INVISIBLE, likeMe.findViewById(R.id.tvUserName).getVisibility());
        tap(row(likeMe.findViewById(R.id.tvUserName)));
        Intent upgrade = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpoilActivity.class.getName(), upgrade.getComponent().getClassName());
        assertEquals(2, upgrade.getIntExtra("paymentFrom", 0));
        tap(likeMe.findViewById(R.id.btnUpgrade));
        // getNextStartedActivity removes each intent it returns, so this reads the one started by
        // the button tap.
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("paymentFrom", 0));
        // Pulling up for more likes offers the upgrade too, without asking the server.
        ((XRecyclerView) likeMe.findViewById(R.id.mRecyclerView)).getRefreshLayout().autoLoadMore();
        // Two emulated seconds let the load-more finish its posted steps before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("paymentFrom", 0));
    }
}
