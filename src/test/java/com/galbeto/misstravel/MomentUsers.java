package com.galbeto.misstravel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.misstravel.fragment.TravelFragment;
import com.galbeto.tinder.bean.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.testing.Backend;
import server.BackendServer;

/** The stand-in with two users: ann (female) uses the app, bob (male) acts through the stand-in. */
public final class MomentUsers {
    public final BackendServer server;
    public final UserBean ann;
    public final String annId;
    public final String bobId;

    public MomentUsers() throws Exception {
        server = Backend.start();
        JSONObject bob = server.addUser("bob@example.com", "secret1", "bob");
        bob.put("gender", "2");
        server.addUser("ann@example.com", "secret1", "ann").put("gender", "1");
        ann = logIn("ann@example.com");
        annId = ann.getUserId();
        bobId = bob.getString("userId");
    }

    /** Logs the app in as another user (the session token follows). */
    public static UserBean logIn(String email) throws Exception {
        return Backend.signIn(email, "secret1");
    }

    /** The main screen switched to the moments tab. */
    public static MainActivity openMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(450); // taps closer than 400 ms count as one
        main.bottomMenuPop.getContentView().findViewById(com.galbeto.meet.R.id.rlMoment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static TravelFragment feedOf(MainActivity main) {
        return (TravelFragment) main.getSupportFragmentManager().findFragmentByTag("Travel");
    }

    /** A view of the list row at {@code position}. */
    public static View row(com.galbeto.tinder.view.XRecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    /** Taps the text {@code label} (a menu row or a button) of the dialog shown last. */
    public static void tapInDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(dialog.getWindow().getDecorView(), label);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
