/*
 * Wraps a RecyclerView inside a SmartRefreshLayout inflated from base_recyclerview, so callers get
 * pull-to-refresh and load-more around one list. Construction inflates and wires the views, then
 * routes the layout's refresh and load-more events and the list's scroll events to the single
 * Pull2RefreshListener field, which is read when each event fires. Callers set the adapter, whose
 * change notifications the insert and remove helpers forward, and they end each refresh or load
 * with finishRefresh, finishLoadMore or setLoadState.
 */
package com.galbeto.tinder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.media.ViewInjector;

import listener.Pull2RefreshListener;

import ui.decor.GridSpacingItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class XRecyclerView extends FrameLayout {

    @BindView
    private RecyclerView recyclerView;
    /**
     * Kept so the notify helpers and getItemCount can reach the adapter; it stays null until
     * setAdapter, and until then they do nothing or return 0.
     */
    public RecyclerView.Adapter<?> adapter;
    public final Context context;
    @BindView
    private ClassicsHeader clHeader;
    @BindView
    private ClassicsFooter clFooter;
    @BindView
    private SmartRefreshLayout refreshLayout;
    /**
     * May be set or replaced at any time; each event handler reads it when the event fires and
     * skips the call while it is null.
     */
    public Pull2RefreshListener pull2RefreshListener;

    public XRecyclerView(Context context) {
        super(context);
        this.context = context;
        // initView must come first, because setupListeners dereferences refreshLayout and
        // recyclerView, which initView's inject step fills from the inflated layout.
        initView();
        setupListeners();
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        setupListeners();
    }

    public final void addItemDecoration(GridSpacingItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }

    public final void finishLoadMore() {
        // The arguments mean no delay, success, and more data still available, so load-more stays
        // active for the next page.
        refreshLayout.finishLoadMore(0, true, false);
    }

    public final void finishRefresh() {
        refreshLayout.finishRefresh(0, true, Boolean.FALSE);
    }

    public final void setupListeners() {
        refreshLayout.setOnRefreshListener(layout -> {
            Pull2RefreshListener listener = pull2RefreshListener;
            if (listener != null) {
                listener.onRefresh();
            }
        });
        // Setting the load-more listener also enables load-more unless it was switched manually
        // before.
        refreshLayout.setOnLoadMoreListener(layout -> {
            Pull2RefreshListener listener = pull2RefreshListener;
            if (listener != null) {
                listener.onLoadMore();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Pull2RefreshListener listener = pull2RefreshListener;
                if (listener != null) {
                    listener.onScroll();
                }
            }
        });
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.base_recyclerview, this);
        // The @BindView fields are dereferenced straight after this call, so it has to assign them
        // from the inflated view.
        ViewInjector.getInstance().inject(view, this);
        refreshLayout.setRefreshHeader(clHeader);
        refreshLayout.setRefreshFooter(clFooter);
        // With these settings the footer does not trail the last item once no more data is set,
        // over-scroll drag is off, and load-more is not offered while the list is shorter than the
        // screen.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    public final void insertItems(int startIndex, int itemCount) {
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemRangeInserted(startIndex, itemCount);
        }
    }

    public final void removeItems(int itemCount) {
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter != null) {
            // Always counts from position 0, so removeItems(5) reports positions 0 to 4 as
            // removed, as when the head of the list is dropped.
            adapter.notifyItemRangeRemoved(0, itemCount);
        }
    }

    public int getItemCount() {
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    public int getItemDecorationCount() {
        return recyclerView.getItemDecorationCount();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public final void removeItem(int position) {
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
        }
    }

    /**
     * Does nothing unless the layout is idle and refresh is enabled, so a call during a running
     * refresh or load is ignored.
     */
    public final void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    public final void jumpToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public final void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        // Stable ids must be set before the adapter is attached, because RecyclerView rejects this
        // change once the adapter has observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(this.adapter);
    }

    public void setEnableFooterFollowWhenNoMoreData(boolean enable) {
        refreshLayout.setEnableFooterFollowWhenNoMoreData(enable);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setLoadMoreEnable(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    /**
     * State 1 starts a load-more, 2 ends it successfully with more data available, and 3 ends it
     * and marks that no more data exists; any other value is ignored.
     */
    public void setLoadState(int state) {
        if (state == 1) {
            // Ignored unless idle, load-more enabled and not marked as "no more data".
            if (refreshLayout.getState() == RefreshState.None) {
                refreshLayout.autoLoadMore();
            }
        } else if (state == 2) {
            refreshLayout.finishLoadMore(0, true, false);
        } else if (state == 3) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void setPull2RefreshListener(Pull2RefreshListener listener) {
        this.pull2RefreshListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }
}
