/*
 * Shows the moment notifications as a paged list and resets the new-like and new-comment counters
 * on the shared notice when the list is set up. onRefresh sets emptyPending and onLoadMore does
 * not; both call loadNotifications, which requests the page at currentPage. The reply either
 * replaces or extends the notifications list that the adapter reads, and each change is reported
 * to the recycler by position. The latest request is kept so onDestroy can cancel it.
 */
package com.galbeto.misstravel.activity;

import android.view.View;

import com.galbeto.misstravel.R;
import com.galbeto.misstravel.adapter.MomentNotificationAdapter;
import com.galbeto.misstravel.bean.MomentsNotificationListBean;
import com.galbeto.tinder.activity.XRecyclerViewActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.media.UserViewHelper;
import app.network.ApiCallback;
import callback.ProgressClickListener;

import app.network.ApiClient;

/**
 * 动态 - 通知 列表 activity
 */
@BindLayout(layoutId = "activity_moment_notification")
public class MomentNotificationActivity extends XRecyclerViewActivity {

    /**
     * Holds 0.
     */
    public static final int STATE_NONE = 0;

    // 进入第一页,1
    private static final int INITIAL_INDEX = 1;

    // 列表数据源
    public final ArrayList notifications = new ArrayList<>();

    // 加载总页面,用来放ProgressCombineView
    @BindView
    private ProgressCombineView pc_root;
    // 核心列表
    @BindView
    private XRecyclerView mRecyclerView;

    /**
     * Only the latest request is held here, and onDestroy cancels it.
     */
    public retrofit2.Call<HttpResult<MomentsNotificationListBean>> notificationCall;

    /**
     * 下拉刷新
     */
    @Override
    public final void onRefresh() {
        // Flags the next reply as a first page; loadNotifications then resets currentPage.
        emptyPending = true;
        loadNotifications();
    }

    /**
     * view的初始化配置
     */
    @Override
    public final void prepareViews() {
        // 设置标题
        setTitleRes(R.string.label_notification);
    }

    @Override
    public final ProgressCombineView createProgressView() {
        return pc_root;
    }

    @Override
    public final XRecyclerView createRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 上拉加载
     */
    @Override
    public final void onLoadMore() {
        // Loads the page at the current currentPage without clearing anything.
        loadNotifications();
    }

    /**
     * 初始化列表内容
     */
    @Override
    public final void initContent() {
        // The adapter shares the notifications list and gets the new timeline count as it stands
        // when initContent runs.
        MomentNotificationAdapter notificationAdapter = new MomentNotificationAdapter(context, notifications, App.instance.getNotice().getNewTimeLineCount());
        mRecyclerView.setAdapter(notificationAdapter);

        // 更新为 无新点赞与评论
        App.instance.getNotice().setNewFeedLike(0);
        // Runs after the adapter is built, so the adapter is created before the like and comment
        // counters are set to 0.
        App.instance.getNotice().setNewFeedComment(0);
    }

    /**
     * 加载通知（列表）
     */
    public final void loadNotifications() {
        // 当设置为true时,第一页(page0/page1),都需要对原有的列表清空
        if (emptyPending) {
            // A refresh always restarts at page 1.
            currentPage = INITIAL_INDEX;
        }

        // 通过api加载数据
        int pageSize = UserViewHelper.getIntegerRes(R.integer.pageSize_moment_notification);
        HashMap<String, Object> o = new HashMap<>();
        o.put("pageSize", pageSize);
        o.put("pageIndex", currentPage);
        notificationCall = ApiClient.getApi().getNotifications(o);
        notificationCall.enqueue(new ApiCallback<MomentsNotificationListBean>() {

            @Override
            public final void onError() {
                finishRefreshOrLoad();
            }

            @Override
            public final void onFinish() {
                onRefreshDone();
            }

            @Override
            public final void onSuccess(MomentsNotificationListBean data) {
                // 处理 第一页面的返回逻辑
                if (emptyPending) {
                    // Unlike LikeActivity, a first page clears the list before checking the reply.
                    // A refresh that returns null data or no records leaves the list empty and
                    // shows the no-data view without setting a load state.
                    int size = notifications.size();
                    notifications.clear();
                    ((XRecyclerView)getRecycler(MomentNotificationActivity.this)).removeItems(size);
                    if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
                        getProgressView(MomentNotificationActivity.this).showNoData();
                        return;
                    } else {
                        getProgressView(MomentNotificationActivity.this).showContent();
                    }
                } else if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
                    ((XRecyclerView)getRecycler(MomentNotificationActivity.this)).setLoadState(3);
                    return;
                }
                // New rows are inserted after the current end, load state 2 is set, and
                // currentPage advances. Example: 15 records on page 1 fill rows 0 to 14 and set
                // currentPage to 2.
                int startPoi = notifications.size();
                notifications.addAll(data.getRecords());
                ((XRecyclerView)getRecycler(MomentNotificationActivity.this)).insertItems(startPoi, data.getRecords().size());
                ((XRecyclerView)getRecycler(MomentNotificationActivity.this)).setLoadState(2);
                currentPage++;
            }
        });
    }

    /**
     * item的监听配置
     */
    @Override
    public final void initListeners() {
        // 刷新页面
        pc_root.setEmptyButtonListener(new ProgressClickListener() {
            @Override
            public final void onRetryClick(View view) {
                onRefresh();
            }

            @Override
            public final void onEmptyClick(View view) {
            }
        }, false);
    }

    /**
     * destory
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the request if one was started.
        if (notificationCall != null)
            notificationCall.cancel();
    }

    /**
     * These static accessors expose the private bound views, and the callback in loadNotifications
     * uses them.
     */
    public static XRecyclerView getRecycler(MomentNotificationActivity activity) {
        return activity.mRecyclerView;
    }

    public static ProgressCombineView getProgressView(MomentNotificationActivity activity) {
        return activity.pc_root;
    }
}
