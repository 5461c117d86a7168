/*
 * Drives the swipe screen: one FrameLayout whose content is swapped according to viewState, where
 * 1 means loading and fetching, 2 the card deck, 3 the countdown and 4 the empty view.
 * checkSwipeLimit uses timestamps kept in ACacheHelper to choose between fetching and the
 * countdown, then updateCardView rebuilds the content. initData and several EventBus events all
 * lead back to checkSwipeLimit. The fragment is a SwipeCountListener on the SwipeCountDown
 * singleton from onAttach to onDetach and receives updateCountDown, whose argument it formats as
 * seconds. The fetch and action calls are kept in fields so a new fetch or onDestroy can cancel
 * them.
 */
package com.galbeto.match.fragment;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galbeto.match.R;
import com.galbeto.match.adapter.SwipeCardAdapter;
import com.galbeto.match.bean.SparkBean;
import com.galbeto.match.card.CardSlidePanel;
import com.galbeto.match.view.CardCountDownView;
import com.galbeto.match.view.SwipeLoadingView;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.SearchFilterBean;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.dialog.SparkGuideDialog;
import com.galbeto.tinder.fragment.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import api.SwipeApi;
import api.SwipeApiHolder;

import countdown.SwipeCountDown;
import countdown.SwipeCountListener;

import event.AvatarUpdatedEvent;
import event.FilterSaveEvent;
import event.RedPointEvent;
import event.StuckRefreshEvent;
import event.UserGoldEvent;

import org.greenrobot.eventbus.Subscribe;

import app.network.ApiClient;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

import router.Router;


import app.card.SparkCallback;
import app.card.SwipeCardListener;

import app.media.ACacheHelper;
import app.media.BadgeUtil;
import app.media.DateFormatter;
import app.media.RequestParamBuilder;
import app.media.SessionCache;
import app.media.UserViewHelper;

public class CardFragment extends BaseFragment implements SwipeCardAdapter.Listener, SwipeCountListener {
    public static final int DEFAULT_VALUE = 0;
    @BindView
    private FrameLayout fl_root;
    @BindView
    private ImageView ivLikes;
    public CardSlidePanel cardSlidePanel;
    public Call<HttpResult<Void>> actionCall;
    public SwipeCardAdapter cardAdapter;
    /**
     * Stays null until state 3 is shown, so updateCountDown does nothing before then.
     */
    public CardCountDownView countDownView;
    public SparkGuideDialog sparkGuideDialog;
    public Call<HttpResult<SparkBean>> sparkCall;
    public SearchFilterBean searchFilter;
    /**
     * Read by state 2 and showSparkGuide. State 2 inserts into it, so it must be non-null and
     * modifiable by the time viewState becomes 2.
     */
    public List<UserBean> userList;
    public SwipeLoadingView loadingView;
    /**
     * Starts at 1. updateCardView ignores any value other than 1 to 4 and leaves the current
     * content in place.
     */
    public int viewState = 1;

    /**
     * Reads the time of the previous call and compares against it before overwriting it at the
     * end. A missing or unparsable value counts as 0, which always clears the counters because the
     * current time is far more than six hours past 0.
     */
    public final void checkSwipeLimit() {
        String asString = ACacheHelper.getInstance(App.appContext, "getSwipeLastTime").getAsString("acache_key_get_swipe_last_time");
        long parseLong = 0L;
        if (!TextUtils.isEmpty(asString)) {
            try {
                parseLong = Long.parseLong(asString);
            } catch (Exception e) {
                e.printStackTrace();
                parseLong = 0L;
            }
        }
        // The swipe counters are reset when the last swipe request is more than six hours old
        if (System.currentTimeMillis() - parseLong > 21600000L) {
            // Writing empty strings clears both counters. An empty countdown value below then
            // leads straight to state 1.
            ACacheHelper.getInstance(App.appContext, "swipeCount").put("acache_key_swipe_count", "");
            ACacheHelper.getInstance(App.appContext, "swipeCountDown").put("acache_key_swipe_count_down", "");
        }
        // Members skip the countdown check entirely and always fetch cards.
        if (App.getUser().isMember()) {
            this.viewState = 1;
        } else {
            String asString2 = ACacheHelper.getInstance(App.appContext, "swipeCountDown").getAsString("acache_key_swipe_count_down");
            if (!TextUtils.isEmpty(asString2)) {
                long j;
                try {
                    j = Long.parseLong(asString2);
                } catch (Exception e) {
                    e.printStackTrace();
                    j = 0L;
                }
                // Example: an end time 90500 ms ahead gives remainingSeconds 90, because integer
                // division drops the 500 ms, and state 3. An end time already passed, or an
                // unparsable one read as 0, gives state 1.
                if (System.currentTimeMillis() < j) {
                    SwipeCountDown instance = SwipeCountDown.getInstance();
                    if (j >= 0L) {
                        instance.endTime = j;
                        instance.remainingSeconds = (j - System.currentTimeMillis()) / 1000L;
                        // Removing pending posts of the instance before posting it again keeps a
                        // single tick loop, even when events call checkSwipeLimit repeatedly.
                        instance.removeCallbacks(instance);
                        instance.post(instance);
                    }
                    this.viewState = 3;
                } else {
                    this.viewState = 1;
                }
            } else {
                this.viewState = 1;
            }
        }
        // The content is rebuilt first and the timestamp saved after, so the next call measures
        // its six hours from this call.
        updateCardView();
        String now = String.valueOf(System.currentTimeMillis());
        ACacheHelper.getInstance(App.appContext, "getSwipeLastTime").put("acache_key_get_swipe_last_time", now);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AfterFilterSave(FilterSaveEvent filterSaveEvent) {
        // The filter is re-read from the session before the recheck, so a fetch in state 1 uses
        // the saved filter.
        this.searchFilter = SessionCache.getSearchFilter();
        checkSwipeLimit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StuckRefreshEvent(StuckRefreshEvent stuckRefreshEvent) {
        // cardSlidePanel stays null until state 2 has been shown, so the event is ignored before
        // then. After that, it refetches only when the deck has no cards left.
        if (this.cardSlidePanel != null && this.cardSlidePanel.getChildCount() <= 0) {
            checkSwipeLimit();
        }
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_swipe, viewGroup, false);
    }

    @Override
    public final void initData() {
        this.searchFilter = SessionCache.getSearchFilter();
        checkSwipeLimit();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
        // The listener is added at most once. A null list skips registration without error.
        CopyOnWriteArrayList<SwipeCountListener> copyOnWriteArrayList = SwipeCountDown.getInstance().listeners;
        if (copyOnWriteArrayList == null) {
            return;
        }
        if (copyOnWriteArrayList.contains(this)) {
            return;
        }
        copyOnWriteArrayList.add(this);
    }

    @Subscribe
    public void onAvatarUpdated(AvatarUpdatedEvent avatarUpdatedEvent) {
        checkSwipeLimit();
    }

    @OnClickEvent(ids = {"ivFilter", "ivLikes"})
    public void onClickEvent(View view) {
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id != R.id.ivFilter) {
            if (id != R.id.ivLikes) {
                return;
            }
            Router.getInstance().navigate(this.context, "MatchActivity", null, -1);
        } else {
            Router.getInstance().navigate(this.context, "FilterActivity", null, -1);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending requests are canceled so their callbacks do not run against a destroyed
        // fragment.
        if (this.sparkCall != null) {
            this.sparkCall.cancel();
        }
        if (this.actionCall != null) {
            this.actionCall.cancel();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        // Mirrors onAttach, so the countdown singleton stops calling this fragment once it is
        // detached.
        CopyOnWriteArrayList<SwipeCountListener> listeners = SwipeCountDown.getInstance().listeners;
        if (listeners != null) {
            listeners.remove(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SwipeCountDown instance = SwipeCountDown.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        long endTime = instance.endTime;
        // Recomputes remainingSeconds from the stored end time against the wall clock. An end time
        // of 0, meaning none set, or one already passed sets it to 0.
        if (endTime != 0L && currentTimeMillis <= endTime) {
            instance.remainingSeconds = (endTime - currentTimeMillis) / 1000L;
        } else {
            instance.remainingSeconds = 0L;
        }
    }

    @Subscribe
    public void onSwipeChangeStateEvent(app.state.SavedState savedState) {
        checkSwipeLimit();
    }

    @Subscribe
    public void onUserGoldServiceEvent(UserGoldEvent userGoldEvent) {
        checkSwipeLimit();
    }

    @Override
    public final void onVisible() {
        // Refreshes the new-liked badge on ivLikes from the app notice counts, then may show the
        // spark guide.
        BadgeUtil.showBadge(this.context, this.ivLikes, App.instance.getNotice().getNewLikedCount(), 2, true);
        showSparkGuide();
    }

    @Override // countdown.SwipeCountListener
    public final void updateCountDown(long j) {
        CardCountDownView cardCountDownView = this.countDownView;
        if (cardCountDownView != null) {
            // At zero or below, the expired view replaces the timer container and the text and
            // progress are left as they were.
            if (j <= 0L) {
                cardCountDownView.expiredView.setVisibility(View.VISIBLE);
                cardCountDownView.containerView.setVisibility(View.GONE);
                return;
            }
            // Remaining seconds as HH:mm:ss, capped at 99:59:59
            String time;
            if (j <= 0L) {
                time = "00:00:00";
            } else {
                // Example: j = 3725 gives minutes 62, so hours 1, restMinutes 2 and seconds 3725 -
                // 3600 - 120 = 5. j = 125 stays in the first branch with minutes 2 and seconds 5.
                // j = 360000 gives hours 100, which hits the cap.
                long minutes = j / 60L;
                if (minutes < 60L) {
                    long seconds = j % 60L;
                    time = "00:" + DateFormatter.padTwoDigits(minutes) + ":" + DateFormatter.padTwoDigits(seconds);
                } else {
                    long hours = minutes / 60L;
                    if (hours > 99L) {
                        time = "99:59:59";
                    } else {
                        long restMinutes = minutes % 60L;
                        time = DateFormatter.padTwoDigits(hours) + ":" + DateFormatter.padTwoDigits(restMinutes) + ":" + DateFormatter.padTwoDigits(j - 3600L * hours - 60L * restMinutes);
                    }
                }
            }
            cardCountDownView.timeText.setText(time);
            cardCountDownView.expiredView.setVisibility(View.GONE);
            cardCountDownView.containerView.setVisibility(View.VISIBLE);
            // The progress view receives the raw seconds value, not the formatted text.
            cardCountDownView.progressView.setCurrentProgress(j);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOrHideRedPoint(RedPointEvent redPointEvent) {
        onVisible();
    }

    public final void showSparkGuide() {
        List<UserBean> list;
        // Shows nothing unless the fragment is visible, the user list is non-empty and the cached
        // guide flag is not "1". The flag is not written here.
        if (!isVisible() || (list = this.userList) == null || list.size() <= 0 || "1".equals(ACacheHelper.getInstance(App.appContext).getAsString("acache_key_spark_guide"))) {
            return;
        }
        SparkGuideDialog sparkGuideDialog = this.sparkGuideDialog;
        // The dialog is created once and reused, and show is skipped while it is already showing,
        // so repeated onVisible calls do not stack dialogs.
        if (sparkGuideDialog == null) {
            this.sparkGuideDialog = new SparkGuideDialog(this.context);
            this.sparkGuideDialog.show();
        } else if (!sparkGuideDialog.isShowing()) {
            this.sparkGuideDialog.show();
        }
    }

    public final void updateCardView() {
        int i = this.viewState;
        if (i == 1) {
            // Each branch clears fl_root first, so only one state view is ever attached.
            this.fl_root.removeAllViews();
            this.loadingView = (SwipeLoadingView) LayoutInflater.from(this.context).inflate(R.layout.swipe_loading_layout, (ViewGroup) null);
            this.fl_root.addView(this.loadingView);
            this.loadingView.requestLayout();
            // The request combines the filter-derived params, the default page size from
            // resources, the first page and the refresh flag "1".
            HashMap buildSearchParams = RequestParamBuilder.buildSearchParams(this.searchFilter, "swipeRequest");
            buildSearchParams.put("pageSize", UserViewHelper.getIntegerRes(R.integer.pageSize_default_list));
            buildSearchParams.put("pageIndex", 1);
            buildSearchParams.put("refresh", "1");
            // Double-checked locking under the holder class builds the shared SwipeApi once, even
            // if several callers arrive before it exists.
            if (SwipeApiHolder.swipeApi == null) {
                synchronized (SwipeApiHolder.class) {
                    if (SwipeApiHolder.swipeApi == null) {
                        SwipeApiHolder.swipeApi = ApiClient.createService(SwipeApi.class, ApiClient.baseUrl);
                    }
                }
            }
            // The previous fetch is canceled before it is replaced, so only the latest one is
            // tracked. onDestroy can cancel only the call stored here.
            if (this.sparkCall != null) {
                this.sparkCall.cancel();
            }
            Call<HttpResult<SparkBean>> fetchSpark = SwipeApiHolder.swipeApi.fetchSpark(buildSearchParams);
            this.sparkCall = fetchSpark;
            // The response is handed to SparkCallback together with this fragment.
            fetchSpark.enqueue(new SparkCallback(this));
            return;
        }
        if (i == 2) {
            this.fl_root.removeAllViews();
            ViewGroup cardLayout = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.swipe_card_layout, (ViewGroup) null);
            this.cardSlidePanel = (CardSlidePanel) cardLayout.findViewById(R.id.image_slide_panel);
            CardSlidePanel cardSlidePanel = this.cardSlidePanel;
            if (cardSlidePanel != null) {
                // Swipe and switch events from the panel are routed to SwipeCardListener with this
                // fragment.
                cardSlidePanel.setCardSwitchListener(new SwipeCardListener(this));
                if (!App.getUser().userHasAvatar()) {
                    // Placeholder card shown first while the user has no avatar
                    UserBean userBean = new UserBean();
                    userBean.setUserId("-1");
                    this.userList.add(0, userBean);
                    this.cardSlidePanel.setCanNotSlideOut(true);
                } else {
                    this.cardSlidePanel.setCanNotSlideOut(false);
                }
                this.cardAdapter = new SwipeCardAdapter(this.context, this.userList, this);
                this.cardSlidePanel.setAdapter(this.cardAdapter);
            }
            this.fl_root.addView(cardLayout);
            return;
        }
        if (i != 3) {
            if (i != 4) {
                return;
            }
            this.fl_root.removeAllViews();
            // The empty view is attached without keeping a reference, since nothing updates it
            // later.
            this.fl_root.addView(LayoutInflater.from(this.context).inflate(R.layout.swipe_empty_layout, (ViewGroup) null));
            return;
        }
        this.fl_root.removeAllViews();
        // The countdown view is kept in a field so updateCountDown can reach its child views on
        // each tick.
        this.countDownView = (CardCountDownView) LayoutInflater.from(this.context).inflate(R.layout.swipe_card_count_down, (ViewGroup) null);
        this.fl_root.addView(this.countDownView);
    }
}
