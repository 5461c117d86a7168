/*
 * Loads a paged list of connections into a two-column grid and runs a pull-to-refresh and
 * load-more cycle over it. onRefresh sets loading and calls loadConnections; onLoadMore calls it
 * without setting the flag. loadConnections sends pageIndex and pageSize through request, a hook
 * that subclasses override to pick the endpoint. The callback either replaces the rows (when
 * loading is set) or appends them, and moves pageIndex on only after a non-empty page. The items
 * list is shared with ConnectionAdapter, so it is changed in place and the recycler is told the
 * exact ranges removed and inserted.
 */
package com.galbeto.match.fragment;

import org.greenrobot.eventbus.EventBus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.match.R;
import com.galbeto.match.activity.MatchActivity;
import com.galbeto.match.adapter.ConnectionAdapter;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.bean.ConnectionBean;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.fragment.XRecyclerViewFragment;
import com.galbeto.tinder.recylerview.WrapContentGridLayoutManager;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.menu.ActionType;

import ui.decor.GridSpacingItemDecoration;

import event.MenuChangeEvent;

import callback.ProgressClickListener;

import app.network.ApiCallback;
import app.network.ApiClient;

import retrofit2.Call;

import app.media.UserViewHelper;

/**
 * The users I liked, as a two-column grid. The list is open to everyone (no membership gate).
 * MatchFragment shows the mutual likes the same way.
 */
public class MyLikeFragment extends XRecyclerViewFragment {
    @BindView
    private XRecyclerView mRecyclerView;
    @BindView
    private ProgressCombineView pc_root;
    public ConnectionAdapter adapter;
    public Call<HttpResult<ConnectionBean>> connectionCall;
    /**
     * Handed to ConnectionAdapter in initData and never replaced, only cleared and appended, so
     * the adapter keeps reading this same list.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Static accessors let the anonymous callback below reach the private bound views.
     */
    public static ProgressCombineView getProgressView(MyLikeFragment fragment) {
        return fragment.pc_root;
    }

    public static XRecyclerView getRecyclerView(MyLikeFragment fragment) {
        return fragment.mRecyclerView;
    }

    /**
     * A refresh restarts at page 1; a load-more asks for the next page.
     */
    public final void loadConnections() {
        // When loading is set the request restarts at page 1; otherwise the current pageIndex is
        // sent, which has already moved past the last non-empty page.
        if (this.loading) {
            this.pageIndex = 1;
        }
        int i = this.pageIndex;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageSize", UserViewHelper.getIntegerRes(R.integer.pageSize_default_list));
        hashMap.put("pageIndex", i);
        Call<HttpResult<ConnectionBean>> fetchConnections = request(hashMap);
        // Only the latest call is kept, so a new load overwrites it and onDestroy cancels just
        // that one.
        this.connectionCall = fetchConnections;
        fetchConnections.enqueue(new ApiCallback() {
            @Override // app.network.ApiCallback
            public final void onComplete() {
                MyLikeFragment.this.onRefreshComplete();
            }

            @Override // app.network.ApiCallback
            public final void onError() {
                MyLikeFragment.this.updateRefreshState();
            }

            @Override // app.network.ApiCallback
            public final void onSuccess(Object result) {
                ConnectionBean connectionBean2 = (ConnectionBean) result;
                MyLikeFragment fragment = MyLikeFragment.this;
                if (fragment.loading) {
                    // An empty refresh shows the empty state and returns before the old rows are
                    // cleared and before pageIndex moves.
                    if (connectionBean2 == null || connectionBean2.getRecords() == null || connectionBean2.getRecords().size() == 0) {
                        MyLikeFragment.getProgressView(fragment).showNoData();
                        return;
                    }
                    MyLikeFragment.getProgressView(fragment).showContent();
                    fragment.onFirstPageShown();
                    // The old count is read before clear so removeItems learns how many rows went,
                    // e.g. 20 rows shown means removeItems(20).
                    int size = fragment.items.size();
                    fragment.items.clear();
                    MyLikeFragment.getRecyclerView(fragment).removeItems(size);
                } else if (connectionBean2 == null || connectionBean2.getRecords() == null || connectionBean2.getRecords().size() == 0) {
                    // An empty load-more page only sets load state 3; rows and pageIndex stay as
                    // they were.
                    MyLikeFragment.getRecyclerView(fragment).setLoadState(3);
                    return;
                }
                // Rows go after the current end: with 20 rows and a page of 20, insertItems(20,
                // 20) runs and pageIndex goes from 2 to 3.
                int size2 = fragment.items.size();
                fragment.items.addAll(connectionBean2.getRecords());
                MyLikeFragment.getRecyclerView(fragment).insertItems(size2, connectionBean2.getRecords().size());
                MyLikeFragment.getRecyclerView(fragment).setLoadState(2);
                fragment.pageIndex++;
            }
        });
    }

    /** The list this tab shows. */
    protected Call<HttpResult<ConnectionBean>> request(HashMap<String, Object> params) {
        return ApiClient.getApi().getMyLikes(params);
    }

    protected int layoutId() {
        return R.layout.fragment_my_like;
    }

    /** How many of the first rows get the unread dot. */
    protected int newCount() {
        return 0;
    }

    protected void onFirstPageShown() {
    }

    @Override
    public final ProgressCombineView createProgressView() {
        return this.pc_root;
    }

    @Override
    public final XRecyclerView createRecyclerView() {
        return this.mRecyclerView;
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(layoutId(), (ViewGroup) null);
    }

    @Override
    public final void initData() {
        super.initData();
        // newCount is read once here, so a count cleared later in onFirstPageShown does not change
        // the dots the adapter was built with.
        this.adapter = new ConnectionAdapter(this.context, this.items, newCount(), false);
        this.mRecyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void onLoadMore() {
        loadConnections();
    }

    @Override
    public final void onRefresh() {
        this.loading = true;
        loadConnections();
    }

    @Override
    public final void onVisible() {
    }

    @Override
    public final void setupLayoutManager() {
        XRecyclerView xRecyclerView = this.mRecyclerView;
        // The guards keep repeated calls from stacking a second spacing decoration or replacing an
        // existing layout manager.
        if (xRecyclerView != null && xRecyclerView.getItemDecorationCount() == 0) {
            this.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, UserViewHelper.getDimensionPixelSizeRes(R.dimen.page_space_spark), true));
        }
        if (this.mRecyclerView.getLayoutManager() == null) {
            this.mRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(this.context, 2));
        }
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();
        this.pc_root.setEmptyButtonListener(new ProgressClickListener() {
            @Override // callback.ProgressClickListener
            public final void onEmptyClick(View view) {
                EventBus.getDefault().post(new MenuChangeEvent(ActionType.BROWSE));
                // The browse tab is requested in every case, but the screen closes only when the
                // host is a MatchActivity.
                if (MyLikeFragment.this.getActivity() == null || !(MyLikeFragment.this.getActivity() instanceof MatchActivity)) {
                    return;
                }
                MyLikeFragment.this.getActivity().finish();
            }

            @Override // callback.ProgressClickListener
            public final void onRetryClick(View view) {
                MyLikeFragment.this.onRefresh();
            }
        }, true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the last enqueued request when the fragment is destroyed.
        Call<HttpResult<ConnectionBean>> call = this.connectionCall;
        if (call != null) {
            call.cancel();
        }
    }

}
