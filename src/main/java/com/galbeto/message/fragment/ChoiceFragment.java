/*
 * Shows a paged list of connections requested with recommendType "choice", narrowed by the
 * advanced choice filter held in SessionCache. Both onRefresh and onLoadMore go through
 * loadConnections, which builds the query from pageIndex and the filter and enqueues it. Its
 * callback then either replaces the list (refresh) or appends to it (load more), keeping the
 * recycler's item notifications in step with dataList. The fragment is registered on the default
 * EventBus from onCreate to onDestroy, so a saved choice filter triggers a reload. initData must
 * run before any load, because it sets advancedFilter, which loadConnections reads without a null
 * check.
 */
package com.galbeto.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.message.R;
import com.galbeto.message.adapter.ChoiceAdapter;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.AdvancedFilterBean;
import com.galbeto.tinder.bean.ConnectionBean;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.fragment.XRecyclerViewFragment;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import event.AdvancedFilterEvent;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

import app.media.SessionCache;
import app.media.UserViewHelper;
import app.network.ApiCallback;
import app.network.ApiClient;
import router.Router;
import org.greenrobot.eventbus.EventBus;
import callback.ProgressClickListener;

public class ChoiceFragment extends XRecyclerViewFragment {

    /**
     * The most recent request, kept so onDestroy can cancel it; each new load replaces this
     * reference.
     */
    public Call<HttpResult<ConnectionBean>> connectionCall;

    @BindView
    private XRecyclerView mRecyclerView;

    @BindView
    private ProgressCombineView pc_root;

    /**
     * Backing list shared with ChoiceAdapter. Every change to it is mirrored by removeItems or
     * insertItems on the recycler, with matching positions and counts.
     */
    public final ArrayList dataList = new ArrayList<>();
    public AdvancedFilterBean advancedFilter;
    public static final int DEFAULT_VALUE = 0;

    public static XRecyclerView recyclerViewOf(ChoiceFragment choiceFragment) {
        return choiceFragment.mRecyclerView;
    }

    public static ProgressCombineView progressViewOf(ChoiceFragment choiceFragment) {
        return choiceFragment.pc_root;
    }

    @Override
    public final XRecyclerView createRecyclerView() {
        return mRecyclerView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AdvancedFilterSaveEvent(AdvancedFilterEvent event) {
        if (event.getAdvancedType().equals("CHOICE_TYPE")) {
            this.advancedFilter = SessionCache.getAdvancedChoiceFilter();
            if (this.dataList == null || this.dataList.size() == 0) {
                pc_root.showLoading();
                onRefresh();
                return;
            }
            this.mRecyclerView.jumpToPosition(0);
            this.mRecyclerView.autoRefresh();
        }
    }

    public final void loadConnections() {
        // A refresh starts again from the first page
        if (this.loading) {
            this.pageIndex = 1;
        }
        AdvancedFilterBean filterbean = this.advancedFilter;
        int innerPage = this.pageIndex;
        HashMap<String, Object> map = new HashMap<>();
        // pageIndex is the value taken before the request, and only a successful non-empty page
        // increments it, so a failed page is requested again next time.
        map.put("pageSize", UserViewHelper.getIntegerRes(R.integer.pageSize_default_list));
        map.put("pageIndex", innerPage);
        map.put("recommendType", "choice");
        // Optional filters are sent only when set: an empty gender is left out, and so is a sort
        // that is empty or equal to "rank".
        if (!TextUtils.isEmpty(filterbean.getMatchGender())) {
            map.put("matchGender", filterbean.getMatchGender());
        }
        if (!TextUtils.isEmpty(filterbean.getSortBy()) && !"rank".equals(filterbean.getSortBy())) {
            map.put("order", filterbean.getSortBy());
        }
        Call<HttpResult<ConnectionBean>> fetchConnections = ApiClient.getApi().fetchConnections(map);
        this.connectionCall = fetchConnections;
        fetchConnections.enqueue(new ApiCallback() {
            @Override
            public final void onError() {
                ChoiceFragment.this.updateRefreshState();
            }

            @Override
            public final void onComplete() {
                ChoiceFragment.this.onRefreshComplete();
            }

            @Override
            public final void onSuccess(Object data) {
                ConnectionBean result = (ConnectionBean) data;
                // On a refresh, the old rows are cleared and removed from the recycler using the
                // count taken before clear. An empty result then switches to the no-data view and
                // stops.
                if (ChoiceFragment.this.loading) {
                    int removeCount = ChoiceFragment.this.dataList.size();
                    ChoiceFragment.this.dataList.clear();
                    recyclerViewOf(ChoiceFragment.this).removeItems(removeCount);
                    if (result == null || result.getRecords() == null || result.getRecords().size() == 0) {
                        progressViewOf(ChoiceFragment.this).showNoData();
                        return;
                    }
                    progressViewOf(ChoiceFragment.this).showContent();
                } else if (result == null || result.getRecords() == null || result.getRecords().size() == 0) {
                    recyclerViewOf(ChoiceFragment.this).setLoadState(3);
                    return;
                }
                // New rows start at the old size. For example, 20 existing rows plus 20 new ones
                // give insertItems(20, 20), then load state 2, and pageIndex moves from 2 to 3.
                int positionStart = ChoiceFragment.this.dataList.size();
                ChoiceFragment.this.dataList.addAll(result.getRecords());
                recyclerViewOf(ChoiceFragment.this).insertItems(positionStart, result.getRecords().size());
                recyclerViewOf(ChoiceFragment.this).setLoadState(2);
                ChoiceFragment.this.pageIndex++;
            }
        });
    }

    @Override
    public final void onRefresh() {
        // Setting loading makes loadConnections restart at page 1 and makes the callback replace
        // the list rather than append to it.
        this.loading = true;
        loadConnections();
    }

    @Override
    public final void initData() {
        super.initData();
        this.advancedFilter = SessionCache.getAdvancedChoiceFilter();
        this.mRecyclerView.setAdapter(new ChoiceAdapter(this.context, this.dataList));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (this.connectionCall != null) {
            this.connectionCall.cancel();
        }
    }

    @Override
    public final void onLoadMore() {
        loadConnections();
    }

    @OnClickEvent(ids={"ivFilter", "tvFilter"})
    public void onClickEvent(View view) {
        // Taps that UserViewHelper.isDoubleClick reports as double clicks are ignored.
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ivFilter || id == R.id.tvFilter) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_advance_search_from", "CHOICE_TYPE");
            Router.getInstance().navigate(this.context, "AdvancedFilterActivity", bundle, -1);
        }
    }

    @Override
    public final void onVisible() {
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.fragment_choice_list, null);
    }

    @Override
    public final ProgressCombineView createProgressView() {
        return this.pc_root;
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();
        // Retry reloads from page 1; the empty-state button opens the same filter screen as the
        // filter views, tagged CHOICE_TYPE.
        this.pc_root.setEmptyButtonListener(new ProgressClickListener() {
            @Override
            public final void onRetryClick(View view) {
                ChoiceFragment.this.onRefresh();
            }

            @Override
            public final void onEmptyClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("extra_advance_search_from", "CHOICE_TYPE");
                Router.getInstance().navigate(ChoiceFragment.this.context, "AdvancedFilterActivity", bundle, -1);
            }
        }, true);
    }

}
