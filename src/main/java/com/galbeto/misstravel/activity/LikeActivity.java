/*
 * Shows the users who liked one moment as a paged list. onRefresh sets emptyPending and onLoadMore
 * does not; both call loadLikes, which requests the page at currentPage. On the first page the
 * reply replaces the shared likes list, and on later pages it is appended; each row change is
 * reported to the recycler by position. The adapter built in initContent reads the same likes
 * list, so rows and data stay in step only while every change to likes is matched by a removeItems
 * or insertItems call.
 */
package com.galbeto.misstravel.activity;

import android.view.View;

import com.galbeto.misstravel.R;
import com.galbeto.misstravel.adapter.MomentLikeAdapter;
import com.galbeto.misstravel.bean.MomentsLikeListBean;
import com.galbeto.tinder.activity.XRecyclerViewActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.media.UserViewHelper;
import app.network.ApiCallback;
import callback.ProgressClickListener;

import app.network.ApiClient;

/**
 * 动态 - 点赞列表 activity
 */
@BindLayout(layoutId = "activity_moment_like")
public class LikeActivity extends XRecyclerViewActivity {

    public static final int STATE_NONE = 0;

    // 进入第一页,1
    private static final int INITIAL_INDEX = 1;

    // 当前动态的 id
    public String momentId;

    // 列表数据源
    public final ArrayList likes = new ArrayList<>();

    // 加载总页面,用来放ProgressCombineView
    @BindView
    private ProgressCombineView pc_root;
    // 核心列表
    @BindView
    private XRecyclerView mRecyclerView;

    /**
     * Only the latest request is held here, and onDestroy cancels it.
     */
    public retrofit2.Call<HttpResult<MomentsLikeListBean>> likeListCall;

    /**
     * 下拉刷新
     */
    @Override
    public final void onRefresh() {
        // Flags the next reply as a first page; loadLikes then resets currentPage.
        emptyPending = true;
        loadLikes();
    }

    /**
     * view的初始化配置
     */
    @Override
    public final void prepareViews() {
        // 设置标题
        setTitleRes(R.string.label_likes);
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
        loadLikes();
    }

    /**
     * 初始化列表内容
     */
    @Override
    public final void initContent() {
        // Without extras momentId stays null, and requests are still sent with that feedId.
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.momentId = getIntent().getExtras().getString("extra_moment_id");
        }

        // The adapter is given the likes list itself; loadLikes changes that list and then tells
        // the recycler which positions changed.
        MomentLikeAdapter likeAdapter = new MomentLikeAdapter(context, likes);
        mRecyclerView.setAdapter(likeAdapter);
    }

    /**
     * 加载点赞（列表）
     */
    public final void loadLikes() {
        // 当设置为true时,第一页(page0/page1),都需要对原有的列表清空
        if (emptyPending) {
            // A refresh always restarts at page 1, whatever currentPage had reached.
            currentPage = INITIAL_INDEX;
        }
        int pageSize = UserViewHelper.getIntegerRes(R.integer.pageSize_default_list);
        HashMap<String, Object> o = new HashMap<>();
        o.put("pageSize", pageSize);
        o.put("pageIndex", currentPage);
        o.put("feedId", momentId);
        likeListCall = ApiClient.getApi().getLikes(o);
        likeListCall.enqueue(new ApiCallback<MomentsLikeListBean>() {

            @Override
            public final void onError() {
                // On error only the refresh or load indicator is stopped; currentPage and the list
                // stay as they were.
                finishRefreshOrLoad();
            }

            @Override
            public final void onFinish() {
                onRefreshDone();
            }

            @Override
            public final void onSuccess(MomentsLikeListBean data) {
                // An empty page keeps the rows already shown. It shows the no-data view only for a
                // first page and sets load state 3 either way.
                List<UserBean> records = data.getRecords();
                if (records == null || data.getRecords().size() == 0) {
                    if (emptyPending) {
                        getProgressView(LikeActivity.this).showNoData();
                    }
                    ((XRecyclerView) LikeActivity.getRecycler(LikeActivity.this)).setLoadState(3);
                    return;
                }
                // 处理 第一页面
                if (emptyPending) {
                    // The old size is read before clearing so removeItems can drop exactly the
                    // rows the list had.
                    int size = likes.size();
                    likes.clear();
                    ((XRecyclerView) getRecycler(LikeActivity.this)).removeItems(size);
                    getProgressView(LikeActivity.this).showContent();
                }
                // New rows are inserted after the current end, load state 2 is set, and
                // currentPage advances. Example: a refresh returning 20 users fills rows 0 to 19
                // and moves currentPage from 1 to 2, so the next load asks for page 2.
                int startPoi = likes.size();
                likes.addAll(data.getRecords());
                ((XRecyclerView) getRecycler(LikeActivity.this)).insertItems(startPoi, data.getRecords().size());
                ((XRecyclerView) getRecycler(LikeActivity.this)).setLoadState(2);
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
        if (likeListCall != null) {
            likeListCall.cancel();
        }
    }

    public static XRecyclerView getRecycler(LikeActivity activity) {
        return activity.mRecyclerView;
    }

    public static ProgressCombineView getProgressView(LikeActivity activity) {
        return activity.pc_root;
    }
}
