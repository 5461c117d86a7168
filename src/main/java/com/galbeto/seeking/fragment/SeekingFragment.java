/*
 * Shows a two-column grid of users fetched page by page from the browse API, using the search
 * filter held in SessionCache. A refresh sets loading, which restarts at page 1 and makes the next
 * successful response replace the list, while load-more appends the following page. A
 * FilterSaveEvent from EventBus reloads the filter and refreshes. Only the newest request may
 * change state, because each load cancels the previous call and every callback drops results from
 * a call that is no longer browseCall.
 */
package com.galbeto.seeking.fragment;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.seeking.R;
import com.galbeto.seeking.adapter.BrowseAdapter;
import com.galbeto.seeking.bean.BrowseBean;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.SearchFilterBean;
import com.galbeto.tinder.fragment.XRecyclerViewFragment;
import com.galbeto.tinder.recylerview.WrapContentGridLayoutManager;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import api.BrowseApi;
import api.BrowseApiHolder;
import ui.decor.GridSpacingItemDecoration;
import event.FilterSaveEvent;
import callback.ProgressClickListener;
import app.network.ApiCallback;
import app.network.ApiClient;
import router.Router;
import app.media.RequestParamBuilder;
import app.media.SessionCache;
import app.media.UserViewHelper;

import retrofit2.Call;

public class SeekingFragment extends XRecyclerViewFragment {
	@BindView
	private ProgressCombineView pc_root;
	@BindView
	private XRecyclerView mRecyclerView;
	public ArrayList browseList = new ArrayList();
	public BrowseAdapter adapter;
	public SearchFilterBean searchFilter;
	public static final int FILTER_REQUEST_CODE = 0;
	public Call<HttpResult<BrowseBean>> browseCall;

	public static ProgressCombineView getPcRootOf(SeekingFragment fragment) {
		return fragment.pc_root;
	}

	public static XRecyclerView getRecyclerViewOf(SeekingFragment fragment) {
		return fragment.mRecyclerView;
	}

	@Override
	public final ProgressCombineView createProgressView() {
		return pc_root;
	}

	@Override
	public final View createContentView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.fragment_seeking, null);
	}

	@Override
	public final XRecyclerView createRecyclerView() {
		return mRecyclerView;
	}

	@Override
	public final void setupLayoutManager() {
		// 网格布局
		if (mRecyclerView != null && mRecyclerView.getItemDecorationCount() == 0) {
			mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(
					2, UserViewHelper.getDimensionPixelSizeRes(R.dimen.page_space_spark), true));
		}

		if (mRecyclerView != null && mRecyclerView.getLayoutManager() == null) {
			WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(context, 2);
			mRecyclerView.setLayoutManager(manager);
		}
	}

	@Override
	public final void onRefresh() {
		// Setting loading makes loadBrowseData restart at page 1 and onSuccess discard the current
		// items.
		loading = true;
		loadBrowseData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void AfterFilterSave(FilterSaveEvent event) {
		searchFilter = SessionCache.getSearchFilter();
		// With items shown it scrolls to the top and triggers the list's own refresh; otherwise it
		// shows the loading state and calls onRefresh directly.
		if (browseList != null && browseList.size() > 0) {
			mRecyclerView.jumpToPosition(0);
			mRecyclerView.autoRefresh();
		} else {
			pc_root.showLoading();
			onRefresh();
		}
	}

	@Override
	public final void initData() {
		super.initData();
		searchFilter = SessionCache.getSearchFilter();
		adapter = new BrowseAdapter(context);
		mRecyclerView.setAdapter(adapter);
	}

	@OnClickEvent(ids = "ivRightTool")
	public void onClickEvent(View v) {
		if (UserViewHelper.isDoubleClick()) {
			return;
		}
		int vid = v.getId();
		if (vid == R.id.ivRightTool) {
			Router.getInstance().navigate(context, "FilterActivity", null, -1);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call is paired with unregister(this) in onDestroy.
		EventBus.getDefault().register(this);
	}

	@Override
	public final void onLoadMore() {
		loadBrowseData();
	}

	public final void loadBrowseData() {
		if (loading) {
			pageIndex = 1;
		}
		SearchFilterBean searchFilterBean = searchFilter;
		int pageIndex = this.pageIndex;
		BrowseApi currentApi = BrowseApiHolder.browseApi;
		HashMap<String, Object> params = RequestParamBuilder.buildSearchParams(searchFilterBean, "browseRequest");
		params.put("pageSize", UserViewHelper.getIntegerRes(R.integer.pageSize_search_list));
		params.put("pageIndex", pageIndex);
		// Create the shared browse API on first use
		if (BrowseApiHolder.browseApi == null) {
			synchronized (BrowseApiHolder.class) {
				// The second null test inside the lock stops two threads that both passed the
				// first test from creating two services.
				if (BrowseApiHolder.browseApi == null) {
					BrowseApiHolder.browseApi = ApiClient.createService(BrowseApi.class, ApiClient.baseUrl);
				}
			}
		}
		// Cancelling the older call and replacing browseCall means a refresh during a pending
		// load-more wins: the stale callback sees call != browseCall and returns without touching
		// the list.
		if (browseCall != null) {
			browseCall.cancel();
		}
		final Call<HttpResult<BrowseBean>> call = BrowseApiHolder.browseApi.browse(params);
		browseCall = call;
		call.enqueue(new ApiCallback() {
			@Override
			public final void onSuccess(Object result) {
				if (call != browseCall) {
					return;
				}
				BrowseBean browseBean = (BrowseBean) result;
				// Works on a copy so browseList and the adapter keep the old items until the new
				// list is complete.
				ArrayList dataArray = new ArrayList<>(browseList);
				if (loading) {
					dataArray.clear();
					// An empty first page shows the no-data view and leaves browseList and
					// pageIndex unchanged.
					if (browseBean == null || browseBean.getRecords() == null || browseBean.getRecords().isEmpty()) {
						getPcRootOf(SeekingFragment.this).showNoData();
						return;
					} else {
						getPcRootOf(SeekingFragment.this).showContent();
					}
				} else {
					if (browseBean == null || browseBean.getRecords() == null || browseBean.getRecords().isEmpty()) {
						// An empty later page sets load state 3 and keeps both the list and the
						// page number, so the next load-more asks for the same page again.
						getRecyclerViewOf(SeekingFragment.this).setLoadState(3);
						return;
					}
				}
				dataArray.addAll(browseBean.getRecords());
				adapter.setItems(dataArray);
				browseList = dataArray;
				getRecyclerViewOf(SeekingFragment.this).setLoadState(2);
				// The page advances only after a non-empty page is stored; a first refresh
				// requests page 1 and leaves pageIndex at 2 for the next onLoadMore.
				SeekingFragment.this.pageIndex++;
			}

			@Override
			public final void onFailure() {
				// Failure and completion are also ignored for superseded calls, so a cancelled
				// request cannot run the finishing steps meant for the newer one.
				if (call != browseCall) {
					return;
				}
				updateRefreshState();
			}

			@Override
			public final void onComplete() {
				if (call != browseCall) {
					return;
				}
				onRefreshComplete();
			}
		});
	}

	@Override
	public final void bindListeners() {
		super.bindListeners();
		pc_root.setEmptyButtonListener(new ProgressClickListener() {
			@Override
			public final void onEmptyClick(View view) {
				Router router = Router.getInstance();
				router.navigate(SeekingFragment.this.context, "FilterActivity", null, -1);
			}

			@Override
			public final void onRetryClick(View view) {
				SeekingFragment.this.onRefresh();
			}
		}, true);
	}

	@Override
	public final void onVisible() {

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// Cancelling the pending call on destroy leaves no request running for a fragment that is
		// gone.
		if (browseCall != null) {
			browseCall.cancel();
		}
	}
}
