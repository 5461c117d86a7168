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

import y5.d_2;

import ui.decor.GridSpacingItemDecoration;

import refresh.header.e_2;

/**
 * Wraps a RecyclerView inside a SmartRefreshLayout inflated from base_recyclerview, and forwards
 * refresh, load-more and scroll events to pull2RefreshListener.
 */
public class XRecyclerView extends FrameLayout {

    @BindView
    private RecyclerView recyclerView;
    public RecyclerView.Adapter<?> adapter;
    public final Context context;
    @BindView
    private ClassicsHeader clHeader;
    @BindView
    private ClassicsFooter clFooter;
    @BindView
    private SmartRefreshLayout refreshLayout;
    public Pull2RefreshListener pull2RefreshListener;

    public XRecyclerView(Context context) {
        super(context);
        this.context = context;
        // initView must run first: injection fills refreshLayout and recyclerView, which
        // setupListeners dereferences.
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

    /**
     * Runs the finishing task directly on the calling thread rather than posting it.
     */
    public final void finishLoadMore() {
        new y5.b_2(refreshLayout, 0, false).run();
    }

    public final void finishRefresh() {
        new y5.a(refreshLayout, 0, Boolean.FALSE).run();
    }

    /**
     * The callbacks read pull2RefreshListener when each event fires, so a listener set or cleared
     * later takes effect and a null listener drops the event.
     */
    public final void setupListeners() {
        refreshLayout.g0 = layout -> {
            Pull2RefreshListener listener = pull2RefreshListener;
            if (listener != null) {
                listener.onRefresh();
            }
        };
        refreshLayout.h0 = layout -> {
            Pull2RefreshListener listener = pull2RefreshListener;
            if (listener != null) {
                listener.onLoadMore();
            }
        };
        // Load-more gets enabled unless it was switched manually before
        refreshLayout.J = refreshLayout.J || !refreshLayout.f0;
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

    /**
     * The header and footer are bound from the inflated layout, so they must be registered after
     * inject.
     */
    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.base_recyclerview, this);
        ViewInjector.getInstance().inject(view, this);
        refreshLayout.w(clHeader);
        refreshLayout.v(clFooter);
        refreshLayout.O = false;
        refreshLayout.R_2 = false;
        refreshLayout.W = false;
        e6.a kernel = refreshLayout.A0;
        if (kernel != null) {
            kernel.p.c = false;
        }
    }

    /**
     * Only notifies the RecyclerView, so the adapter's data must already hold the new items. It
     * does nothing before setAdapter.
     */
    public final void insertItems(int startIndex, int itemCount) {
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemRangeInserted(startIndex, itemCount);
        }
    }

    /**
     * Always removes starting at position 0, so only a block at the top can be removed.
     */
    public final void removeItems(int itemCount) {
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(0, itemCount);
        }
    }

    /**
     * Returns 0 until an adapter is set.
     */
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

    public e_2 getRefreshLayout() {
        return refreshLayout;
    }

    public final void removeItem(int position) {
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
        }
    }

    /**
     * Does nothing unless the vice state is None and the guard passes, so a call during a running
     * refresh or load is ignored. The drag rate is the mean of two fields.
     */
    public final void autoRefresh() {
        float dragRate = (refreshLayout.t0 + refreshLayout.v0) / 2.0F;
        if (refreshLayout.E0 == a6.b_2.None && refreshLayout.p(refreshLayout.I)) {
            y5.c_2 refreshTask = new y5.c_2(refreshLayout, refreshLayout.m, dragRate);
            refreshLayout.setViceState(a6.b_2.Refreshing);
            refreshTask.run();
        }
    }

    public final void jumpToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public final void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Stable ids must be set before the adapter is attached, because RecyclerView rejects the
     * change once the adapter has observers. A null adapter throws here.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(this.adapter);
    }

    public void setEnableFooterFollowWhenNoMoreData(boolean enable) {
        refreshLayout.O = enable;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Marks load-more as switched manually before storing the value.
     */
    public void setLoadMoreEnable(boolean enable) {
        refreshLayout.f0 = true;
        refreshLayout.J = enable;
    }

    /**
     * 1 starts load-more under the same guard as autoRefresh. 2 and 3 finish it, with false and
     * true respectively. Any other value is ignored.
     */
    public void setLoadState(int state) {
        if (state == 1) {
            float dragRate = (refreshLayout.u0 + refreshLayout.w0) / 2.0F;
            if (refreshLayout.E0 == a6.b_2.None && refreshLayout.p(refreshLayout.J) && !refreshLayout.d0) {
                d_2 loadTask = new d_2(refreshLayout, refreshLayout.m, dragRate);
                refreshLayout.setViceState(a6.b_2.Loading);
                loadTask.run();
            }
        } else if (state == 2) {
            new y5.b_2(refreshLayout, 0, false).run();
        } else if (state == 3) {
            // Upper 16 bits carry the wait time, lower 16 bits the post delay
            int packedDelay = Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.G0)), 300) << 16;
            int delay = packedDelay << 16 >> 16;
            y5.b_2 finishTask = new y5.b_2(refreshLayout, packedDelay >> 16, true);
            if (delay > 0) {
                refreshLayout.C0.postDelayed(finishTask, delay);
            } else {
                finishTask.run();
            }
        }
    }

    public void setPull2RefreshListener(Pull2RefreshListener listener) {
        this.pull2RefreshListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshLayout.I = enable;
    }
}
