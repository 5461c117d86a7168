package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.BackendServer;

/**
 * The README's start command (not part of the test run): starts the launcher activity in
 * Robolectric against the backend stand-in (stubs/server) on loopback, lets it run for
 * -Dapp.seconds (default 6), follows the activities it starts, then prints the texts visible on the
 * screen it reached and writes target/screen.png.
 * With -Dapp.login=email:password it first adds that account to the stand-in, then, on the splash's
 * choice, ticks the agreement, signs in through the login screen and lands on Main, where it opens
 * each tab of the bottom menu and prints the screen of each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start();
        System.setProperty("app.baseUrl", backend.baseUrl());
        System.setProperty("app.socketUrl", backend.socketUrl());
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The device's id, which every phone has; the app reads it under Settings.System.
        android.provider.Settings.System.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4068");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        long end = System.currentTimeMillis() + 1000L * Long.getLong("app.seconds", 6);
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
            }
        }
        String login = System.getProperty("app.login");
        if (login != null) {
            String[] account = login.split(":", 2);
            backend.addUser(account[0], account[1], account[0].split("@")[0]);
            click(activity, "cbAgreement");
            click(activity, "btnLoginEmail");
            activity = follow(activity);
            ((TextView) find(activity.getWindow().getDecorView(), "etEmail")).setText(account[0]);
            ((TextView) find(activity.getWindow().getDecorView(), "etPassword")).setText(account[1]);
            click(activity, "btnLogin");
            activity = follow(activity);
            View menu = ((com.galbeto.meet.main.activity.MainActivity) activity).bottomMenuPop.getContentView();
            for (String tab : new String[]{"rlSpark", "rlMoment", "rlMessage", "rlProfile", "rlBrowse"}) {
                Thread.sleep(450); // taps closer than 400 ms count as one
                find(menu, tab).performClick();
                idle(1500);
                System.out.println("Tab " + tab + ":");
                printTexts(activity.getWindow().getDecorView());
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        backend.stop();
    }

    private static View find(View root, String idName) {
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    private static void click(Activity activity, String idName) throws InterruptedException {
        Thread.sleep(450);
        find(activity.getWindow().getDecorView(), idName).performClick();
        idle(200);
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the activity that {@code from} starts (up to 10 s) and sets it up. */
    private static Activity follow(Activity from) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, next).setup().get();
        idle(1500);
        return activity;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
