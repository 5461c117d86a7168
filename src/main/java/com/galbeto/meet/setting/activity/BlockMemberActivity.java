/*
 * Shows a paged list of blocked members and refreshes or extends it from the server. onRefresh
 * sets the inherited emptyPending flag and onLoadMore does not; both then call loadBlockList,
 * which requests page currentPage and, in its success callback, either replaces or appends to
 * members. The same members list is handed to BlockListAdapter in initContent, and each change to
 * it is followed by a matching removeItems or insertItems on the recycler view. initContent must
 * run before initListeners, which attaches an ItemListener to that adapter, and onDestroy cancels
 * the stored requests.
 */
package com.galbeto.meet.setting.activity;

import android.view.View;

import com.galbeto.meet.R;
import com.galbeto.meet.adapter.BlockListAdapter;
import com.galbeto.tinder.activity.XRecyclerViewActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.bean.BlockListBean;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.ApiClient;
import callback.ProgressClickListener;
import app.media.UserViewHelper;
import app.network.ApiCallback;

@BindLayout(layoutId = "activity_block_list")
public class BlockMemberActivity extends XRecyclerViewActivity {
    public static final int INITIAL_PAGE = 0;
    /**
     * Latest list request, kept so onDestroy can cancel it; each loadBlockList call replaces it.
     */
    public retrofit2.Call<HttpResult<BlockListBean>> blockListCall;
    public retrofit2.Call<HttpResult<Void>> unblockCall;
    public BlockListAdapter adapter;
    @BindView
    private XRecyclerView mRecyclerView;
    @BindView
    private ProgressCombineView pc_root;
    public final ArrayList members = new ArrayList();

    public static XRecyclerView getRecyclerView(BlockMemberActivity activity) {
        return activity.mRecyclerView;
    }

    public static ProgressCombineView getProgressView(BlockMemberActivity activity) {
        return activity.pc_root;
    }

    /**
     * Sends one page request sized by R.integer.pageSize_default_list. currentPage only advances
     * in onSuccess when records arrive, so a failed or empty load asks for the same page next
     * time.
     */
    public final void loadBlockList() {
        // A refresh always starts again from the first page
        if (emptyPending) {
            currentPage = 1;
        }
        int i = this.currentPage;
        HashMap<String, Object> map = new HashMap<>();
        int pageSize = UserViewHelper.getIntegerRes(R.integer.pageSize_default_list);
        map.put("pageSize", pageSize);
        map.put("pageIndex", i);
        retrofit2.Call<HttpResult<BlockListBean>> call = ApiClient.getApi().getBlockList(map);
        this.blockListCall = call;
        call.enqueue(new ApiCallback<BlockListBean>() {
            @Override
            public final void onComplete() {
                BlockMemberActivity.this.onRefreshDone();
            }

            @Override
            public final void onError() {
                BlockMemberActivity.this.finishRefreshOrLoad();
            }

            @Override
            public final void onSuccess(BlockListBean bean) {
                BlockMemberActivity activity = BlockMemberActivity.this;
                boolean isRefresh = activity.emptyPending;
                ArrayList arrayList = activity.members;
                // On a refresh with records, the old rows are cleared and removed before the new
                // page is appended. For example, 20 old rows and 10 new ones give removeItems(20),
                // then insertItems(0, 10), and currentPage goes from 1 to 2.
                if (isRefresh) {
                    // An empty first page switches the progress view to its no-data state and
                    // leaves members as it was.
                    if (bean == null || bean.getRecords() == null || bean.getRecords().size() == 0) {
                        BlockMemberActivity.getProgressView(activity).showNoData();
                        return;
                    }
                    BlockMemberActivity.getProgressView(activity).showContent();
                    int oldSize = arrayList.size();
                    arrayList.clear();
                    BlockMemberActivity.getRecyclerView(activity).removeItems(oldSize);
                } else if (bean == null || bean.getRecords() == null || bean.getRecords().size() == 0) {
                    BlockMemberActivity.getRecyclerView(activity).setLoadState(3);
                    return;
                }
                // When appending, 10 rows already shown and 10 more returned give insertItems(10,
                // 10) and move currentPage from 2 to 3.
                int oldSize = arrayList.size();
                arrayList.addAll(bean.getRecords());
                BlockMemberActivity.getRecyclerView(activity).insertItems(oldSize, bean.getRecords().size());
                BlockMemberActivity.getRecyclerView(activity).setLoadState(2);
                activity.currentPage++;
            }
        });
    }

    @Override
    public final void prepareViews() {
        setTitleRes(R.string.label_block_member);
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
    public final void onRefresh() {
        this.emptyPending = true;
        loadBlockList();
    }

    @Override
    public final void onLoadMore() {
        loadBlockList();
    }

    @Override
    public final void initListeners() {
        // Retry reloads from the first page through onRefresh; the empty-state button does
        // nothing.
        this.pc_root.setEmptyButtonListener(new ProgressClickListener() {
            @Override
            public final void onEmptyClick(View v) {
            }

            @Override
            public final void onRetryClick(View v) {
                BlockMemberActivity.this.onRefresh();
            }
        }, false);
        // adapter is only assigned in initContent, so if that has not run yet this setListener
        // call throws a NullPointerException.
        BlockListAdapter blockListAdapter = this.adapter;
        BlockListAdapter.AdapterEventListener eventListener = new ItemListener(this);
        blockListAdapter.setListener(eventListener);
    }

    @Override
    public final void initContent() {
        // members is given to the adapter here and later changed in place by loadBlockList's
        // callback.
        BlockListAdapter blockListAdapter = this.adapter = new BlockListAdapter(this.context, this.members);
        this.mRecyclerView.setAdapter(blockListAdapter);
    }

    /**
     * The adapter's row listener: it holds this activity, which sends the unblock request and
     * removes the row when it succeeds (BlockMemberCallback).
     */
    public static final class ItemListener implements BlockListAdapter.AdapterEventListener {
        public final BlockMemberActivity outer;

        public ItemListener(BlockMemberActivity outer) {
            this.outer = outer;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels whichever requests are still stored; the null checks cover a screen closed
        // before any request started.
        retrofit2.Call<HttpResult<BlockListBean>> call = this.blockListCall;
        if (call != null) {
            call.cancel();
        }
        retrofit2.Call<HttpResult<Void>> unblockCall = this.unblockCall;
        if (unblockCall != null) {
            unblockCall.cancel();
        }
    }
}
