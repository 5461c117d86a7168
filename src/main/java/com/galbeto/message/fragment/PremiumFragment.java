/*
 * Shows a paged list of member-recommended connections in a recycler view, fetched from the
 * connections API using the gender and sort settings of the advanced filter held in SessionCache.
 * Refresh and retry go through onRefresh, which sets loading so the list restarts at page one.
 * Load-more calls loadPremiumList directly, and for non-members that opens the payment screen
 * instead of loading. The API callback either replaces the list or appends a page, then updates
 * the progress view, load state and upgrade prompts. Event-bus subscriptions made in onCreate
 * react to filter saves and membership changes; onDestroy unregisters them and cancels the pending
 * request.
 */
package com.galbeto.message.fragment;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galbeto.message.R;
import com.galbeto.message.adapter.PremiumAdapter;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.AdvancedFilterBean;
import com.galbeto.tinder.bean.ConnectionBean;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.fragment.XRecyclerViewFragment;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import router.Router;

import org.greenrobot.eventbus.Subscribe;

import event.AdvancedFilterEvent;
import event.UserGoldEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.network.ApiCallback;
import app.media.SessionCache;
import app.media.UserViewHelper;

import callback.ProgressClickListener;

import retrofit2.Call;

import app.network.ApiClient;
import app.util.SingleEntry;

public class PremiumFragment extends XRecyclerViewFragment{
    /**
     * Backing list handed to PremiumAdapter in initData, so every insert or removal here must be
     * followed by the matching recycler notification (insertItems or removeItems), as the callback
     * does.
     */
    public final ArrayList connections = new ArrayList();
    public static final int initialPage;
    @BindView
    private XRecyclerView mRecyclerView;
    @BindView
    private ProgressCombineView pc_root;
    @BindView
    private Button btnUpgrade;
    @BindView
    private TextView tvUpgradeWarn;
    /**
     * Last request enqueued; each loadPremiumList call overwrites it, and onDestroy cancels it.
     */
    public Call<HttpResult<ConnectionBean>> connectionCall;
    public AdvancedFilterBean advancedFilter;
    public PremiumAdapter adapter;

    /**
     * These static accessors are how the anonymous ApiCallback below reaches the bound views.
     */
    public static XRecyclerView getRecyclerView(PremiumFragment fragment) {
        return fragment.mRecyclerView;
    }
    public static ProgressCombineView getPcRoot(PremiumFragment fragment) {
        return fragment.pc_root;
    }
    public static Button getBtnUpgrade(PremiumFragment fragment) {
        return fragment.btnUpgrade;
    }
    public static TextView getTvUpgradeWarn(PremiumFragment fragment) {
        return fragment.tvUpgradeWarn;
    }

    @Override
    public final ProgressCombineView createProgressView() {
        return this.pc_root;
    }

    @Override
    public final XRecyclerView createRecyclerView() {
        return this.mRecyclerView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AdvancedFilterSaveEvent(AdvancedFilterEvent event) {
        // Only saves made for "GOLD_TYPE" count, the same tag the filter click handler and the
        // empty-view button pass to AdvancedFilterActivity.
        if (event.getAdvancedType().equals("GOLD_TYPE")) {
            this.advancedFilter = SessionCache.getAdvancedGoldFilter();
            // connections is final and never null, so only the size decides: with nothing shown
            // the loading view appears and onRefresh reloads at once, otherwise the list scrolls
            // to the top and autoRefresh is used instead.
            if (this.connections == null || this.connections.size() == 0) {
                this.pc_root.showLoading();
                this.onRefresh();
                return;
            }
            mRecyclerView.jumpToPosition(0);
            this.mRecyclerView.autoRefresh();
        }

    }
    public final void loadPremiumList() {
        // A set loading flag means a refresh: restart at page 1 and skip the membership check.
        // Otherwise this is a load-more, which non-members cannot do: they are sent to "Spoil"
        // with paymentFrom 7, and the list gets the same load state 2 that a successful page sets.
        if (this.loading) {
            this.pageIndex = 1;
        } else {
            if (!App.getUser().isMember()) {
                android.os.Bundle spoilBundle = SingleEntry.intBundle("paymentFrom", 7);
                Router.getInstance().navigate(this.context, "Spoil", spoilBundle, -1);
                mRecyclerView.setLoadState(2);
                return;
            }

        }

        // advancedFilter must be non-null here, since its getters are called unguarded; initData
        // and the filter-save event are what set it.
        int pageIndex = this.pageIndex;
        AdvancedFilterBean filter = this.advancedFilter;
        HashMap<String, Object> params = new HashMap<>();
        // Example: a refresh sends pageIndex 1, and a non-empty result raises pageIndex to 2, so
        // the next load-more asks for page 2.
        params.put("pageSize", UserViewHelper.getIntegerRes(R.integer.pageSize_default_list));
        params.put("pageIndex", pageIndex);
        params.put("recommendType", "member");
        if (!TextUtils.isEmpty(filter.getMatchGender())) {
            params.put("matchGender", filter.getMatchGender());
        }
        // Sorting by rank sends no order parameter
        if (!TextUtils.isEmpty(filter.getSortBy()) && !"rank".equals(filter.getSortBy())) {
            params.put("order", filter.getSortBy());
        }
        ApiCallback callback = new ApiCallback() {
            @Override
            public final void onError() {
                // The list and pageIndex are left as they were, so the next attempt asks for the
                // same page again.
                PremiumFragment.this.updateRefreshState();
            }

            @Override
            public final void onComplete() {
                PremiumFragment.this.onRefreshComplete();
            }

            @Override
            public final void onSuccess(Object data) {
                ConnectionBean connectionBean = (ConnectionBean) data;
                // Refresh path: the old rows are cleared and removed from the recycler using the
                // count taken before clearing. An empty result shows the no-data view and returns
                // before pageIndex moves. The upgrade button and warning stay visible only for
                // non-members.
                if (PremiumFragment.this.loading) {
                    int oldSize = PremiumFragment.this.connections.size();
                    PremiumFragment.this.connections.clear();
                    PremiumFragment.this.getRecyclerView(PremiumFragment.this).removeItems(oldSize);
                    if (connectionBean != null && connectionBean.getRecords() != null && connectionBean.getRecords().size() != 0) {
                        PremiumFragment.this.getPcRoot(PremiumFragment.this).showContent();
                        PremiumFragment.this.getBtnUpgrade(PremiumFragment.this).setVisibility(App.getUser().isMember() ? View.GONE : View.VISIBLE);
                        PremiumFragment.this.getTvUpgradeWarn(PremiumFragment.this).setVisibility(App.getUser().isMember() ? View.GONE : View.VISIBLE);
                    } else {
                        PremiumFragment.this.getPcRoot(PremiumFragment.this).showNoData();
                        return;
                    }
                } else if (connectionBean != null && connectionBean.getRecords() != null && connectionBean.getRecords().size() != 0) {
                } else {
                    PremiumFragment.this.getRecyclerView(PremiumFragment.this).setLoadState(3);
                    return;
                }

                // New rows go at the current end: with 20 rows held and 20 received,
                // insertItems(20, 20) runs, the list holds 40, and pageIndex goes from 2 to 3.
                int position = PremiumFragment.this.connections.size();
                PremiumFragment.this.connections.addAll(connectionBean.getRecords());
                PremiumFragment.this.getRecyclerView(PremiumFragment.this).insertItems(position, connectionBean.getRecords().size());
                PremiumFragment.this.getRecyclerView(PremiumFragment.this).setLoadState(2);
                ++PremiumFragment.this.pageIndex;
            }
        };

        this.connectionCall = ApiClient.getApi().getConnections(params);
        this.connectionCall.enqueue(callback);
    }

    @Override
    public final void onRefresh() {
        // The flag makes both loadPremiumList and its callback replace the list rather than append
        // to it.
        this.loading = true;
        this.loadPremiumList();
    }

    @Override
    public final void initData() {
        super.initData();
        // Starts from the choice filter; a later gold-type save event replaces it with the gold
        // filter.
        this.advancedFilter = SessionCache.getAdvancedChoiceFilter();
        this.adapter = new PremiumAdapter(this.context, this.connections);
        mRecyclerView.setAdapter(this.adapter);
    }

    @OnClickEvent(ids = {"btnUpgrade", "ivFilter", "tvFilter"})
    public void onClickEvent(View view) {
        // Rapid repeated taps are dropped.
        if (UserViewHelper.isDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.btnUpgrade) {
            Bundle upgradeBundle = SingleEntry.intBundle("paymentFrom", 7);
            Router.getInstance().navigate(this.context, "Spoil", upgradeBundle, -1);
        } else if (id == R.id.ivFilter || id == R.id.tvFilter) {
            Bundle filterBundle = new Bundle();
            filterBundle.putString("extra_advance_search_from", "GOLD_TYPE");
            Router.getInstance().navigate(this.context, "AdvancedFilterActivity", filterBundle, -1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister(this) call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus, then cancels the last enqueued request.
        EventBus.getDefault().unregister(this);
        if (this.connectionCall != null) {
            this.connectionCall.cancel();
        }

    }

    @Subscribe
    public void onUserGoldServiceEvent(UserGoldEvent event) {
        // Only gaining membership is handled: the upgrade prompts are hidden and the rows are
        // redrawn; an event with isMember false changes nothing.
        if (event.isMember) {
            this.btnUpgrade.setVisibility(View.GONE);
            this.tvUpgradeWarn.setVisibility(View.GONE);
            this.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onLoadMore() {
        // Unlike onRefresh, loading is not set here, so the callback appends the next page.
        this.loadPremiumList();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_premium_list, null);
    }

    @Override
    public final void onVisible() {
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();
        // From the empty view the user can open the gold-type filter screen or, on retry, rerun a
        // full refresh.
        this.pc_root.setEmptyButtonListener(new ProgressClickListener() {
            @Override
            public final void onEmptyClick(View view) {
                Bundle emptyBundle = new Bundle();
                emptyBundle.putString("extra_advance_search_from", "GOLD_TYPE");
                Router.getInstance().navigate(PremiumFragment.this.context, "AdvancedFilterActivity", emptyBundle, -1);
            }

            @Override
            public final void onRetryClick(View view) {
                PremiumFragment.this.onRefresh();
            }
        }, true);
    }

    static {
        initialPage = 0;
    }
}
