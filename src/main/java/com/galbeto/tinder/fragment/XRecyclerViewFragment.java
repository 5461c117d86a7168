/*
 * Adds a pull-to-refresh list on top of BaseFragment. initData gets the list and progress views
 * from the subclass and sets a linear layout manager, and bindListeners registers this fragment
 * for refresh events. onViewReady shows the loading view and starts the first onRefresh.
 * Subclasses fetch data in onRefresh and then call onRefreshComplete or updateRefreshState so the
 * header or footer animation ends.
 */
package com.galbeto.tinder.fragment;

import com.galbeto.tinder.recylerview.WrapContentLinearLayoutManager;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import listener.Pull2RefreshListener;

/**
 * Description:封装RecyclerView滑动刷新，Base
 */

public abstract class XRecyclerViewFragment extends BaseFragment implements Pull2RefreshListener {
    public XRecyclerView recyclerView;
    public ProgressCombineView progressView;
    public int pageIndex = 1;
    /**
     * Both completion methods read this flag; only onRefreshComplete clears it.
     */
    public boolean loading = false;
    public abstract XRecyclerView createRecyclerView();

    public abstract ProgressCombineView createProgressView();

    @Override
    public void initData() {
        recyclerView = createRecyclerView();
        progressView = createProgressView();
        setupLayoutManager();
    }

    /**
     * Runs right after createRecyclerView inside initData; subclasses may override it to choose
     * another layout manager.
     */
    public void setupLayoutManager() {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, false));
    }

    @Override
    public void bindListeners() {
        recyclerView.setPull2RefreshListener(this);
    }

    @Override
    public final void onViewReady() {
        if(progressView != null)progressView.showLoading();//第一次加载时候显示
        onRefresh();
    }

    public final void updateRefreshState() {
        // At most one state ends here: a running refresh, or otherwise a running load-more. If
        // loading is still set and the list is empty, the error view is shown.
        boolean needFinishRefresh = recyclerView.getRefreshLayout().getState() == RefreshState.Refreshing;
        if (needFinishRefresh)
            recyclerView.finishRefresh();
        else{
            boolean needFinishLoadMore = recyclerView.getRefreshLayout().getState() == RefreshState.Loading;
            if (needFinishLoadMore)
                recyclerView.finishLoadMore();
        }
        if(loading && recyclerView.getItemCount() <= 0){
            progressView.showError();
        }
    }

    // 加载完成统一调此方法
    public final void onRefreshComplete(){
        // Unlike updateRefreshState, this clears loading, checks both states independently and
        // hides the progress dialog; it never shows the error view.
        if(loading){
            loading = false;
        }
        boolean needFinishRefresh = recyclerView.getRefreshLayout().getState() == RefreshState.Refreshing;
        if (needFinishRefresh)
            recyclerView.finishRefresh();
        boolean needFinishLoadMore = recyclerView.getRefreshLayout().getState() == RefreshState.Loading;
        if (needFinishLoadMore)
            recyclerView.finishLoadMore();
        dismissProgress();
    }

    /**
     * Empty by default; a paged list overrides it.
     */
    @Override
    public void onLoadMore() {}
}
