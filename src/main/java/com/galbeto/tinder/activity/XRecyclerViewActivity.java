/*
 * Base screen for a paged pull-to-refresh list: subclasses supply the list and progress views, and
 * this class wires them together and drives the refresh lifecycle. initTitle runs prepareViews
 * before the two factory methods, so the views they return can rely on whatever prepareViews set
 * up; it then gives the list a linear layout manager and registers this activity as its pull
 * listener. setupSystemUi shows the loading state and starts the first onRefresh.
 * finishRefreshOrLoad and onRefreshDone each stop whichever refresh-layout animation is active;
 * only onRefreshDone clears emptyPending and dismisses progress.
 */
package com.galbeto.tinder.activity;

import listener.Pull2RefreshListener;

import com.galbeto.tinder.recylerview.WrapContentLinearLayoutManager;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public abstract class XRecyclerViewActivity extends ToolbarActivity implements Pull2RefreshListener {
    /**
     * When true, finishRefreshOrLoad shows the error view if the list has no items; onRefreshDone
     * resets it to false.
     */
    public boolean emptyPending;
    public ProgressCombineView progressView;

    public XRecyclerView recyclerView;
    public int currentPage = 1;

    public abstract XRecyclerView createRecyclerView();

    public abstract ProgressCombineView createProgressView();

    public abstract void prepareViews();

    @Override
    public final void initTitle() {
        prepareViews();
        recyclerView = createRecyclerView();
        progressView = createProgressView();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, false));
        recyclerView.setPull2RefreshListener(this);
    }

    // Stops the active refresh or load-more; shows the error view while the list is still empty.
    public final void finishRefreshOrLoad() {
        if (recyclerView.getRefreshLayout().getState() == RefreshState.Refreshing) {
            recyclerView.finishRefresh();
        } else if (recyclerView.getRefreshLayout().getState() == RefreshState.Loading) {
            recyclerView.finishLoadMore();
        }
        if (progressView != null && emptyPending) {
            if (recyclerView.getItemCount() <= 0) {
                progressView.showError();
            }
        }
    }

    @Override
    public final void onDataLoaded() {
    }

    public final void onRefreshDone() {
        if (emptyPending) {
            emptyPending = false;
        }
        // Each state is checked on its own, and only the animation matching the layout's current
        // state is finished.
        if (recyclerView.getRefreshLayout().getState() == RefreshState.Refreshing) {
            recyclerView.finishRefresh();
        }
        if (recyclerView.getRefreshLayout().getState() == RefreshState.Loading) {
            recyclerView.finishLoadMore();
        }
        dismissProgress();
    }

    @Override
    public final void setupSystemUi() {
        super.setupSystemUi();
        if (progressView != null) {
            progressView.showLoading();
        }
        // The first load starts here, so the list fetches without a user pull.
        onRefresh();
    }
}
