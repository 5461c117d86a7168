/*
 * Shows a paged list of the user's visitors, fetched from the getVisitors API. onRefresh sets
 * emptyPending and reloads from page 1, replacing the rows. onLoadMore requests currentPage and
 * appends the results, but only for members; non-members are routed to "Spoil" with paymentFrom 3
 * instead of fetching. The activity is registered on EventBus between onCreate and onDestroy, so a
 * membership change can hide the upgrade button. The latest request is kept in pendingCall so it
 * can be cancelled on destroy.
 */
package com.galbeto.match.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.media.UserViewHelper;
import app.network.ApiCallback;
import app.network.ApiClient;

import com.galbeto.match.R;
import com.galbeto.match.adapter.VisitorAdapter;
import com.galbeto.tinder.activity.XRecyclerViewActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.ConnectionBean;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import router.Router;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import event.MenuChangeEvent;
import event.UserGoldEvent;
import callback.ProgressClickListener;
import app.menu.ActionType;

import java.util.ArrayList;
import java.util.HashMap;

@BindLayout(layoutId = "activity_view_me")
public class VisitorActivity extends XRecyclerViewActivity {

    public static final int DEFAULT_PAGE = 0;

    public VisitorAdapter adapter;

    /**
     * This list is handed to VisitorAdapter in initContent. It is only cleared and appended to,
     * never reassigned, and the recycler is told about changes through removeItems and
     * insertItems.
     */
    public final ArrayList visitors = new ArrayList<>();

    @BindView
    private Button btnUpgrade;
    @BindView
    private ProgressCombineView pc_root;
    @BindView
    private XRecyclerView mRecyclerView;
    @BindView
    private Button btnContinue;

    @Override
    public final void initListeners() {
        pc_root.setEmptyButtonListener(new ProgressClickListener() {
            @Override
            public void onRetryClick(View v) {
                // Retry goes through onRefresh, so it reloads from the first page rather than the
                // next one.
                VisitorActivity.this.onRefresh();
            }
            @Override
            public void onEmptyClick(View v) {
                EventBus.getDefault().post(new MenuChangeEvent(ActionType.CARD));
            }
        }, false);
    }

    @Override
    public final ProgressCombineView createProgressView() {
        return pc_root;
    }

    @Override
    public final XRecyclerView createRecyclerView() {
        return mRecyclerView;
    }

    @OnClickEvent(
            ids =
                    {"btnUpgrade"}
    )
    public void OnClickEvent(View v) {
        // Drops rapid repeat taps so the payment screen is not opened twice.
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btnUpgrade) {
            Bundle paramsBundle = new Bundle();
            // Uses the same paymentFrom value and route as the non-member branch of loadVisitors.
            paramsBundle.putInt("paymentFrom", 3);
            Router.getInstance().navigate(context, "Spoil", paramsBundle, -1);
        }
    }

    @Override
    public final void prepareViews() {
        setTitleRes(R.string.label_view_me);
    }

    @Override
    public final void onRefresh() {
        // Must be set before loadVisitors, which uses it to reset currentPage to 1 and to replace
        // the rows instead of appending.
        emptyPending = true;
        loadVisitors();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The call is null if no load was ever started.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

    @Subscribe
    public void onUserGoldServiceEvent(UserGoldEvent event) {
        // Only a switch to member is handled; a non-member event leaves the button as it is. The
        // adapter is refreshed so rows redraw for the new status.
        if (event.isMember) {
            btnUpgrade.setVisibility(View.GONE);
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onLoadMore() {
        loadVisitors();
    }

    /**
     * Each loadVisitors overwrites this, so onDestroy cancels only the most recent request.
     */
    public retrofit2.Call<HttpResult<ConnectionBean>> pendingCall;

    public final void loadVisitors() {
        // The refresh path skips the membership check. A load-more from a non-member opens the
        // payment screen, sets the same load state as a finished page, and sends no request.
        if (emptyPending) {
            currentPage = 1;
        } else if (!App.getUser().isMember()) {
            Bundle paramsBundle = new Bundle();
            paramsBundle.putInt("paymentFrom", 3);
            Router.getInstance().navigate(context, "Spoil", paramsBundle, -1);
            mRecyclerView.setLoadState(2);
            return;
        }
        int pageIndex = currentPage;

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", UserViewHelper.getIntegerRes(com.galbeto.tinder.R.integer.pageSize_default_list));
        params.put("pageIndex", pageIndex);
        (pendingCall = ApiClient.getApi().getVisitors(params)).enqueue(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                ConnectionBean data = (ConnectionBean) result;
                // On refresh, an empty or null result shows the no-data view and leaves the
                // existing rows in place.
                if (emptyPending) {
                    if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
                        pc_root.showNoData();
                        return;
                    }
                    pc_root.showContent();

                    // For members, the new-visitor count is cleared to 0 only once a non-empty
                    // first page has arrived.
                    if (App.getUser().isMember()) {
                        App.instance.getNotice().setNewVisitedMe(0);
                    }

                    // The size is taken before clear so that removeItems removes exactly the rows
                    // that were on screen.
                    int oldSize = visitors.size();
                    visitors.clear();
                    mRecyclerView.removeItems(oldSize);
                } else {
                    if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
                        // An empty load-more page sets load state 3 and leaves currentPage
                        // unchanged, so the same page is requested next time.
                        mRecyclerView.setLoadState(3);
                        return;
                    }
                }

                // Example: with 20 rows shown and 20 new records, this calls insertItems(20, 20)
                // and currentPage goes from 2 to 3.
                int oldSize = visitors.size();
                visitors.addAll(data.getRecords());
                mRecyclerView.insertItems(oldSize, data.getRecords().size());
                mRecyclerView.setLoadState(2);
                currentPage++;
            }

            @Override
            public void onFailure() {
                finishRefreshOrLoad();
            }

            @Override
            public void onComplete() {
                onRefreshDone();
            }
        });
    }

    @Override
    public final void initContent() {
        App.instance.getNotice().getNewVisitedMe();
        adapter = new VisitorAdapter(context, visitors);
        mRecyclerView.setAdapter(adapter);
        // Sets the starting visibility from membership; later changes arrive through
        // onUserGoldServiceEvent.
        btnUpgrade.setVisibility(App.getUser().isMember() ? View.GONE : View.VISIBLE);
    }
}
