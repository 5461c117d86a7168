/*
 * Hosts the main tab screen: a frame for tab fragments and a bottom menu popup that reports
 * selections back to this activity. switchTab asks the Router to swap the fragment in
 * flContentFrame and records the tab name in currentTab. The fling listener uses that name to hide
 * the popup on an upward fling or show it on a downward one, and popupShowing is the flag that
 * showPopup, onPause and the fling handler keep in step. Startup cancels this app's notifications
 * and handles a push intent. EventBus subscribers refresh badges, move menu focus, or start avatar
 * picking, whose crop result is compressed and uploaded in onActivityResult.
 */
package com.galbeto.meet.main.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import callback.MergedCallbacks;

import com.galbeto.meet.R;
import com.galbeto.meet.view.BottomMenuPop;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.application.App;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

import app.media.PictureSelector2;
import app.media.ScreenUtils;
import app.media.UserViewHelper;
import app.statusbar.StatusBarUtil;
import app.listener.MainActivityMenuListener;
import org.greenrobot.eventbus.Subscribe;

import event.AvatarChangeEvent;
import event.MenuChangeEvent;
import event.MessageRedPointEvent;
import event.RedPointEvent;

import org.greenrobot.eventbus.ThreadMode;

import router.Router;
import app.menu.ActionType;
import app.avatar.AvatarUploadCallback;

/**
 * 主页
 */
@BindLayout(layoutId = "activity_main")
public class MainActivity extends MainParentActivity implements MainActivityMenuListener {
    @BindView
    private FrameLayout flContentFrame;

    /**
     * Name of the shown tab, null until switchTab first runs. It is also passed to the Router as
     * the tab being left.
     */
    public String currentTab = null;

    public BottomMenuPop bottomMenuPop;
    public GestureDetector gestureDetector;
    /**
     * Set true only after showAtLocation succeeds; cleared by onPause and by an upward fling.
     */
    public boolean popupShowing;


    @Override
    public final void initTitle() {
        flContentFrame = findViewById(R.id.flContentFrame);
        bottomMenuPop = new BottomMenuPop(context);
        // The popup reports menu selections through this activity, which implements
        // MainActivityMenuListener.
        bottomMenuPop.menuChangedListener = this;
        // BROWSE corresponds to the "Seeking" tab in switchTab.
        bottomMenuPop.selectedAction = ActionType.BROWSE;
        bottomMenuPop.setItemFocus(bottomMenuPop.selectedAction);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public final void initContent() {
        super.initContent();
        // 取消本应用的所有通知
        NotificationManager notificationManager = (NotificationManager) App.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each active notification whose package matches this app is cancelled by its id.
        for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
            if (notification.getPackageName().equals(App.appContext.getPackageName())) {
                notificationManager.cancel(notification.getId());
            }
        }
        handleIntent(getIntent());
        // dispatchTouchEvent uses gestureDetector without a null check, so it relies on this line
        // having run first.
        gestureDetector = new GestureDetector(this, new FlingListener());
    }






    public final class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only these four tabs react to flings. "Card" is excluded, and so is null before any
            // tab is chosen.
            if ("Seeking".equals(currentTab) ||
                    "Travel".equals(currentTab) ||
                    "Message".equals(currentTab) ||
                    "Me".equals(currentTab)) {

                try {
                    // Positive when the finger moved up. Starting at y=400 and ending at y=320
                    // gives 80, which hides a showing popup; a downward move of more than 50 shows
                    // it, and moves of 50 or less do nothing.
                    if ((e1.getY() - e2.getY()) > 50 && popupShowing) {// 向上滑动
                        if (bottomMenuPop != null) {
                            bottomMenuPop.dismiss();
                        }
                        popupShowing = false;
                    } else if ((e2.getY() - e1.getY()) > 50 && !popupShowing) {// 向下滑动
                        // showPopup is posted to the frame, so it runs later on the main thread's
                        // queue, after the current touch event is handled.
                        getFlContentFrame(MainActivity.this).post(new Runnable() {
                            @Override
                            public void run() {
                                showPopup();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Returning false leaves the fling unconsumed; dispatchTouchEvent passes every event
            // on regardless.
            return false;
        }
    }




    public static FrameLayout getFlContentFrame(MainActivity ma) {
        return ma.flContentFrame;
    }


    @Override
    public final void handleIntent(Intent intent) {
        // Only intents carrying the "fcm_bundle_extra" bundle are acted on; a null intent or any
        // other intent returns here.
        if (intent == null || intent.getBundleExtra("fcm_bundle_extra") == null) {
            return;
        }
        // PushTabRunnable is given 2, this activity and the intent, and is posted to run later on
        // the frame's queue.
        flContentFrame.post(new PushTabRunnable(2, this, intent));
    }


    /**
     * Each case passes the target tab name and the previous currentTab to the Router, then records
     * the new name. An ActionType not listed leaves currentTab unchanged.
     */
    public final void switchTab(ActionType item) {
        switch (item) {
            case BROWSE:
                Router.getInstance().navigateTab(R.id.flContentFrame, getSupportFragmentManager(), "Seeking", currentTab);
                currentTab = "Seeking";
                break;
            case CARD:
                Router.getInstance().navigateTab(R.id.flContentFrame, getSupportFragmentManager(), "Card", currentTab);
                currentTab = "Card";
                break;
            case ACTIVITY:
                Router.getInstance().navigateTab(R.id.flContentFrame, getSupportFragmentManager(), "Travel", currentTab);
                currentTab = "Travel";
                break;
            case MESSAGE:
                Router.getInstance().navigateTab(R.id.flContentFrame, getSupportFragmentManager(), "Message", currentTab);
                currentTab = "Message";
                break;
            case PROFILE:
                Router.getInstance().navigateTab(R.id.flContentFrame, getSupportFragmentManager(), "Me", currentTab);
                currentTab = "Me";
                break;
        }
    }

    public final void showPopup() {
        // Nothing is shown while the activity is finishing or the frame or popup is missing. A
        // BadTokenException is caught, and popupShowing then stays false.
        if (isFinishing() || flContentFrame == null || bottomMenuPop == null) {
            return;
        }
        try {
            // Anchored at the bottom center of the frame and raised by 40 dp converted to pixels.
            bottomMenuPop.showAtLocation(flContentFrame, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ScreenUtils.dpToPx(40.0F));
            popupShowing = true;
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch first goes to the gesture detector, then through normal dispatch; the
        // detector's return value is ignored.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful UCrop result is handled. The single cropped Uri is compressed and
        // passed to AvatarUploadCallback.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            if (context != null && resultUri != null) {
                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(resultUri);
                PictureSelector2.compressPictures(uris, context, new AvatarUploadCallback(MainActivity.this));
            }

        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bottomMenuPop != null) {
            bottomMenuPop.dismiss();
        }
        // Reset together with the dismiss so that onResume shows the popup again.
        popupShowing = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        StatusBarUtil.applyStatusBar(this, UserViewHelper.getColorRes(com.galbeto.tinder.R.color.theme_top_bar_bg), UserViewHelper.getBooleanRes(com.galbeto.tinder.R.bool.app_light_status_bar));
        if (bottomMenuPop != null) {
            bottomMenuPop.refreshBadges();
        }
        // Posted so that showPopup runs after the current main-thread work rather than inside
        // onResume.
        if (!popupShowing) {
            flContentFrame.post(new Runnable() {
                @Override
                public void run() {
                    showPopup();
                }
            });
        }
    }

    /**
     * super is not called, so nothing, including view and fragment state, is written to outState.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // 不保存实例状态
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOrHideMessageRedPoint(MessageRedPointEvent event) {
        // Null events and a missing popup are skipped. Only the message badge is refreshed here,
        // while RedPointEvent refreshes all badges.
        if (bottomMenuPop == null || event == null) {
            return;
        }
        bottomMenuPop.refreshMessageBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOrHideRedPoint(RedPointEvent event) {
        if (bottomMenuPop != null) {
            bottomMenuPop.refreshBadges();
        }
    }

    @Subscribe
    public void onLeftMenuChangEvent(MenuChangeEvent event) {
        // Moves the popup focus to the event's menu item. No threadMode is given, so EventBus runs
        // this on the posting thread.
        bottomMenuPop.selectedAction = event.currentMenuItem;
        bottomMenuPop.setItemFocus(bottomMenuPop.selectedAction);
    }

    @Subscribe
    public void onPostAvatarEvent(AvatarChangeEvent event) {
        // Opens the gallery with 1 and a MergedCallbacks built from this activity and the same 1.
        openGallery(1, new MergedCallbacks(this, 1));


    }
}
