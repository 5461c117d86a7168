/*
 * Lists the users who liked the current user in a paged two-column grid. onRefresh sets loading
 * and calls loadConnections, and onLoadMore calls it as is. The request callback either replaces
 * or appends to the items list shared with ConnectionAdapter, then advances pageIndex. Non-members
 * who try to load more are routed to "Spoil" instead, and they see an upgrade button that is
 * hidden once a UserGoldEvent reports membership. The fragment is registered with EventBus from
 * onCreate to onDestroy, where the pending request is also canceled.
 */
package com.galbeto.match.fragment;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galbeto.match.R;
import com.galbeto.match.activity.MatchActivity;
import com.galbeto.match.adapter.ConnectionAdapter;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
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
import event.UserGoldEvent;

import callback.ProgressClickListener;

import org.greenrobot.eventbus.Subscribe;

import app.network.ApiCallback;
import app.network.ApiClient;

import retrofit2.Call;

import router.Router;

import app.media.UserViewHelper;

public class LikeMeFragment extends XRecyclerViewFragment {
    public static final int DEFAULT_VALUE = 0;
    @BindView
    private Button btnContinue;
    @BindView
    private Button btnUpgrade;
    @BindView
    private XRecyclerView mRecyclerView;
    @BindView
    private ProgressCombineView pc_root;
    public ConnectionAdapter adapter;
    public Call<HttpResult<ConnectionBean>> connectionCall;
    /**
     * The same list is handed to the adapter in initData. It is changed in place and each change
     * is reported to the recycler by position, so the list and the rows stay in step.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Static accessors let the anonymous callback reach the private bound views.
     */
    public static ProgressCombineView getProgressView(LikeMeFragment likeMeFragment) {
        return likeMeFragment.pc_root;
    }

    public static XRecyclerView getRecyclerView(LikeMeFragment likeMeFragment) {
        return likeMeFragment.mRecyclerView;
    }

    public final void loadConnections() {
        // A refresh restarts at page 1 and skips the membership check. A load-more by a non-member
        // routes to "Spoil" with paymentFrom 2, sets load state 2 and sends no request, so
        // pageIndex does not move.
        if (this.loading) {
            this.pageIndex = 1;
        } else if (!App.getUser().isMember()) {
            Bundle bundle = new Bundle();
            bundle.putInt("paymentFrom", 2);
            Router.getInstance().navigate(this.context, "Spoil", bundle, -1);
            this.mRecyclerView.setLoadState(2);
            return;
        }
        int i = this.pageIndex;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageSize", UserViewHelper.getIntegerRes(R.integer.pageSize_default_list));
        hashMap.put("pageIndex", i);
        // The call is kept so onDestroy can cancel it.
        Call<HttpResult<ConnectionBean>> fetchConnections = ApiClient.getApi().fetchConnections(hashMap);
        this.connectionCall = fetchConnections;
        fetchConnections.enqueue(new ApiCallback() { // from class: com.galbeto.match.fragment.LikeMeFragment.1
            @Override // app.network.ApiCallback
            public final void onComplete() {
                LikeMeFragment.this.onRefreshComplete();
            }

            @Override // app.network.ApiCallback
            public final void onError() {
                LikeMeFragment.this.updateRefreshState();
            }

            @Override // app.network.ApiCallback
            public final void onSuccess(Object result) {
                ConnectionBean connectionBean2 = (ConnectionBean) result;
                LikeMeFragment fragment = LikeMeFragment.this;
                // On a refresh, an empty or missing result shows the no-data state and leaves the
                // current items untouched.
                if (fragment.loading) {
                    if (connectionBean2 == null || connectionBean2.getRecords() == null || connectionBean2.getRecords().size() == 0) {
                        LikeMeFragment.getProgressView(fragment).showNoData();
                        return;
                    }
                    LikeMeFragment.getProgressView(fragment).showContent();
                    // Only a non-empty refresh by a member resets the new-liked-me counter.
                    if (App.getUser().isMember()) {
                        App.instance.getNotice().setNewLikedMe(0);
                    }
                    // The old size is captured before clearing so removeItems is told how many
                    // rows to drop.
                    int size = fragment.items.size();
                    fragment.items.clear();
                    LikeMeFragment.getRecyclerView(fragment).removeItems(size);
                } else if (connectionBean2 == null || connectionBean2.getRecords() == null || connectionBean2.getRecords().size() == 0) {
                    LikeMeFragment.getRecyclerView(fragment).setLoadState(3);
                    return;
                }
                // Example: a refresh returning 20 records while 40 are shown removes 40 rows,
                // inserts 20 at position 0 and moves pageIndex from 1 to 2. A later load-more that
                // comes back empty sets load state 3 and leaves pageIndex as it was.
                int size2 = fragment.items.size();
                fragment.items.addAll(connectionBean2.getRecords());
                LikeMeFragment.getRecyclerView(fragment).insertItems(size2, connectionBean2.getRecords().size());
                LikeMeFragment.getRecyclerView(fragment).setLoadState(2);
                fragment.pageIndex++;
            }
        });
    }

    @Override
    public final ProgressCombineView createProgressView() {
        return this.pc_root;
    }

    @Override
    public final XRecyclerView createRecyclerView() {
        return this.mRecyclerView;
    }

    @OnClickEvent(ids = {"btnUpgrade"})
    public void OnClickEvent(View view) {
        if (UserViewHelper.isDoubleClick() || view.getId() != R.id.btnUpgrade) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("paymentFrom", 2);
        Router.getInstance().navigate(this.context, "Spoil", bundle, -1);
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_like_me, (ViewGroup) null);
    }

    @Override
    public final void initData() {
        super.initData();
        // The adapter is built after super.initData and gets the current new-liked-me count from
        // the app notice.
        this.adapter = new ConnectionAdapter(this.context, this.items, App.instance.getNotice().getNewLikedMe(), true);
        this.mRecyclerView.setAdapter(this.adapter);
        // 8 and 0 are View.GONE and View.VISIBLE, so only non-members see the upgrade button.
        this.btnUpgrade.setVisibility(App.getUser().isMember() ? 8 : 0);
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
        // Both checks keep repeated calls from stacking spacing decorations or replacing an
        // existing layout manager. The spacing is set for 2 columns to match the grid.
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
        this.pc_root.setEmptyButtonListener(new ProgressClickListener() { // from class: com.galbeto.match.fragment.LikeMeFragment.2
            @Override // callback.ProgressClickListener
            public final void onEmptyClick(View view) {
                // Asks for the browse menu, and finishes the hosting activity only when it is a
                // MatchActivity. Any other host stays open.
                EventBus.getDefault().post(new MenuChangeEvent(ActionType.BROWSE));
                if (LikeMeFragment.this.getActivity() == null || !(LikeMeFragment.this.getActivity() instanceof MatchActivity)) {
                    return;
                }
                LikeMeFragment.this.getActivity().finish();
            }

            @Override // callback.ProgressClickListener
            public final void onRetryClick(View view) {
                LikeMeFragment.this.onRefresh();
            }
        }, true);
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
        Call<HttpResult<ConnectionBean>> call = this.connectionCall;
        if (call != null) {
            call.cancel();
        }
    }

    @Subscribe
    public void onUserGoldServiceEvent(UserGoldEvent userGoldEvent) {
        // Only a report of membership is handled: the button is hidden and every row is rebound.
        // An event with isMember false does not bring the button back.
        if (userGoldEvent.isMember) {
            this.btnUpgrade.setVisibility(View.GONE);
            this.adapter.notifyDataSetChanged();
        }
    }
}
