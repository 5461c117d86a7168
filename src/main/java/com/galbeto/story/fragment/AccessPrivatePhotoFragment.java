/*
 * Shows a paged list of private-photo requests, fetched with status 1 and type 1, and lets the
 * user accept or deny each one. Refresh and load-more both go through loadRequestList, whose
 * callback rebuilds or extends requests and tells mRecyclerView which rows changed. Accepting
 * calls the grant endpoint straight from onItemClick and ends in ApproveRequestCallback. Denying
 * first asks for confirmation, then runs RequestDecisionListener with action 0 and ends in
 * DenyRequestCallback. Those callbacks edit requests and the views through the public fields and
 * static getters.
 */
package com.galbeto.story.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.misstravel.adapter.PhotoActionClickListener;
import com.galbeto.story.R;
import com.galbeto.story.adapter.PhotoAccessAdapter;
import com.galbeto.story.bean.RequestPrivatePhotoListBean;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.galbeto.tinder.fragment.XRecyclerViewFragment;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import api.VerificationService;
import event.RedPointRemovedEvent;
import listener.OnPhotoItemClickListener;
import callback.ProgressClickListener;
import app.network.ApiCallback;
import app.util.SingleEntry;
import app.media.UserViewHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class AccessPrivatePhotoFragment extends XRecyclerViewFragment implements OnPhotoItemClickListener {
    public static final int DEFAULT_CODE;
    @BindView
    private ProgressCombineView pc_root;
    @BindView
    private XRecyclerView mRecyclerView;
    public Call<HttpResult<RequestPrivatePhotoListBean>> listCall;
    public Call<HttpResult<Void>> acceptCall;
    public Call<HttpResult<Void>> denyCall;
    /**
     * Rows handed to the adapter in initData, cast back to RequestPrivatePhotoBean by the decision
     * callbacks. Every add or remove here is paired with an insert or remove notice on
     * mRecyclerView at the same index, so the two must stay in step.
     */
    public final ArrayList requests = new ArrayList();

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Static accessors let the decision callbacks in this package reach the private bound views
     * once a request is resolved.
     */
    public static ProgressCombineView getProgressView(AccessPrivatePhotoFragment fragment) {
        return fragment.pc_root;
    }

    public static XRecyclerView getRecyclerView(AccessPrivatePhotoFragment fragment) {
        return fragment.mRecyclerView;
    }

    @Override
    public final XRecyclerView createRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Builds the query from the inherited paging state and enqueues it. The inherited loading flag
     * decides whether the response replaces the list or extends it. Example: on refresh pageIndex
     * is forced to 1, a page of 20 records clears the old rows and inserts 20, and pageIndex
     * becomes 2, so the next load-more asks for page 2.
     */
    public final void loadRequestList() {
        if (loading) {
            pageIndex = 1;
        }
        int pageIndex = this.pageIndex;
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", UserViewHelper.getIntegerRes(R.integer.pageSize_default_list));
        map.put("pageIndex", pageIndex);
        map.put("status", 1);
        map.put("type", 1);
        listCall = VerificationService.getApi().getPrivatePhotoRequests(map);
        listCall.enqueue(
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        RequestPrivatePhotoListBean data = (RequestPrivatePhotoListBean) o;
                        if (loading) {
                            //empty data
                            if (data == null || data.getRecords() == null || data.getRecords().isEmpty()) {
                                // The size is read before clear so removeItems can report how many
                                // rows went away. An empty refresh leaves an empty list and the
                                // no-data view rather than stale rows.
                                int oldCount = requests.size();
                                requests.clear();
                                mRecyclerView.removeItems(oldCount);
                                pc_root.showNoData();
                                return;
                            }
                            // A non-empty refresh zeroes the stored new-request counter and posts
                            // RedPointRemovedEvent, which PrivatePhotoFragment uses to clear its
                            // badge.
                            App.instance.getNotice().setNewRequestPrivatePhoto(0);
                            pc_root.showContent();
                            EventBus.getDefault().post(new RedPointRemovedEvent());

                            //clear old results
                            int count = requests.size();
                            requests.clear();
                            mRecyclerView.removeItems(count);
                        } else {
                            //no more data
                            if (data == null || data.getRecords() == null || data.getRecords().isEmpty()) {
                                // On load-more, an empty page sets load state 3 and leaves both
                                // the list and pageIndex unchanged.
                                mRecyclerView.setLoadState(3);
                                return;
                            }
                        }

                        // Both paths reach here only with non-empty records, which are appended
                        // after the current rows. For example, 20 existing rows plus 15 fetched
                        // calls insertItems(20, 15), then sets load state 2.
                        int count = requests.size();
                        requests.addAll(data.getRecords());
                        mRecyclerView.insertItems(count, data.getRecords().size());
                        mRecyclerView.setLoadState(2);

                        // Advanced only after a page was appended, so a failed or empty load asks
                        // for the same page again.
                        AccessPrivatePhotoFragment.this.pageIndex++;
                    }

                    // Errors and completion are passed on to the base class's refresh handling.
                    @Override
                    public void onError() {
                        updateRefreshState();
                    }

                    @Override
                    public void onComplete() {
                        onRefreshComplete();
                    }
                }
        );
    }

    @Override
    public final void onVisible() {

    }

    @Override
    public final void initData() {
        super.initData();
        // The adapter also gets the current new-request count from the app's notice state, and
        // this fragment as its item-click listener.
        PhotoAccessAdapter adapter = new PhotoAccessAdapter(
                context,
                requests,
                App.instance.getNotice().getNewRequestPrivatePhoto(),
                this
        );
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();
        // Retry re-runs a full refresh; the empty-state click does nothing.
        pc_root.setEmptyButtonListener(
                new ProgressClickListener() {
                    @Override
                    public void onEmptyClick(View v) {

                    }

                    @Override
                    public void onRetryClick(View v) {
                        AccessPrivatePhotoFragment.this.onRefresh();
                    }
                }, false
        );
    }

    @Override
    public final ProgressCombineView createProgressView() {
        return pc_root;
    }

    /**
     * Cancels whichever list, accept or deny call is still stored when the fragment is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (listCall != null) {
            listCall.cancel();
        }
        if (acceptCall != null) {
            acceptCall.cancel();
        }
        if (denyCall != null) {
            denyCall.cancel();
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_access_private_photo, null);
    }

    /**
     * The flag is set before loading so loadRequestList resets to page 1 and replaces the list.
     */
    @Override
    public final void onRefresh() {
        loading = true;
        loadRequestList();
    }

    @Override
    public final void onLoadMore() {
        loadRequestList();
    }

    /**
     * tag carries the request id. Type 1 accepts at once, type 0 asks for confirmation first, and
     * any other type is ignored. The progress shown here is dismissed by the accept or deny
     * callback.
     */
    @Override
    public final void onItemClick(int type, String tag) {
        if (type == 1) {
            // accept the request directly
            showProgress();
            HashMap map = SingleEntry.map("requestId", tag);
            acceptCall = VerificationService.getApi().grantPrivatePhotoRequest(map);
            acceptCall.enqueue(new ApproveRequestCallback(this, tag));
        } else if (type == 0) {
            // deny after confirmation
            CustomAlertDialog dialog = new CustomAlertDialog(context);
            dialog.build();
            dialog.dialog.setCanceledOnTouchOutside(true);
            dialog.setMessage(R.string.label_sure_to_deny_request_private_photo);
            dialog.setPositiveButton(R.string.label_sure, new RequestDecisionListener(this, tag, 0));
            dialog.setNegativeButton(R.string.label_cancel, new PhotoActionClickListener(3));
            dialog.show();
        }
    }
}
