/*
 * Shows a paged list of private-photo requests, fetched with status 2 and type 1, and lets the
 * user reject each one after confirming. ApproveRequestCallback also feeds this list through
 * insertRequest. Paging works as in the access list: the inherited loading flag decides whether
 * loadRequestList replaces or extends requests, and pageIndex advances only when a page is
 * appended. A rejection goes through RequestDecisionListener with action 1 and ends in
 * RejectRequestCallback, which edits requests and the views through the public field and static
 * getters.
 */
package com.galbeto.story.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.misstravel.adapter.PhotoActionClickListener;
import com.galbeto.story.R;
import com.galbeto.story.adapter.PhotoGrantAdapter;
import com.galbeto.story.bean.RequestPrivatePhotoBean;
import com.galbeto.story.bean.RequestPrivatePhotoListBean;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.galbeto.tinder.fragment.XRecyclerViewFragment;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import api.VerificationService;
import listener.OnPhotoItemClickListener;
import callback.ProgressClickListener;
import app.network.ApiCallback;
import app.media.UserViewHelper;

import retrofit2.Call;

public class GrantPrivatePhotoFragment extends XRecyclerViewFragment implements OnPhotoItemClickListener {
    public static final int DEFAULT_CODE;
    @BindView
    private XRecyclerView mRecyclerView;
    @BindView
    private ProgressCombineView pc_root;
    public Call<HttpResult<RequestPrivatePhotoListBean>> listCall;
    public Call<HttpResult<Void>> rejectCall;
    /**
     * Rows for PhotoGrantAdapter. Every change here is matched by a notice to mRecyclerView at the
     * same index.
     */
    public final ArrayList requests = new ArrayList();

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Used by RejectRequestCallback to reach the private bound views.
     */
    public static ProgressCombineView getProgressView(GrantPrivatePhotoFragment fragment) {
        return fragment.pc_root;
    }

    public static XRecyclerView getRecyclerView(GrantPrivatePhotoFragment fragment) {
        return fragment.mRecyclerView;
    }

    @Override
    public final XRecyclerView createRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Same paging as the access list: refresh forces page 1 and replaces the rows, while load-more
     * appends. For example, with 10 rows shown and a fetched page of 10, insertItems(10, 10) is
     * called and pageIndex goes up by one.
     */
    public final void loadRequestList() {
        if (loading) {
            pageIndex = 1;
        }
        int pageIndex = this.pageIndex;
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", UserViewHelper.getIntegerRes(R.integer.pageSize_default_list));
        map.put("pageIndex", pageIndex);
        map.put("status", 2);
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
                                // An empty refresh clears all rows and shows the no-data view. The
                                // size is read first so removeItems knows how many rows went.
                                int count = requests.size();
                                requests.clear();
                                mRecyclerView.removeItems(count);
                                pc_root.showNoData();
                                return;
                            }
                            // Unlike the access list, a non-empty refresh here touches no notice
                            // counter and posts no event.
                            pc_root.showContent();

                            //clear old results
                            int count = requests.size();
                            requests.clear();
                            mRecyclerView.removeItems(count);
                        } else {
                            //no more data
                            if (data == null || data.getRecords() == null || data.getRecords().isEmpty()) {
                                // An empty load-more page sets load state 3 and leaves the list
                                // and pageIndex unchanged.
                                mRecyclerView.setLoadState(3);
                                return;
                            }
                        }

                        int count = requests.size();
                        requests.addAll(data.getRecords());
                        mRecyclerView.insertItems(count, data.getRecords().size());
                        mRecyclerView.setLoadState(2);

                        // Only reached once records were appended, so errors and empty pages ask
                        // for the same page again.
                        GrantPrivatePhotoFragment.this.pageIndex++;
                    }

                    // Errors and completion go to the base class's refresh handling.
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
        PhotoGrantAdapter adapter = new PhotoGrantAdapter(
                context,
                requests,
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
                        GrantPrivatePhotoFragment.this.onRefresh();
                    }
                }, false
        );
    }

    @Override
    public final ProgressCombineView createProgressView() {
        return pc_root;
    }

    /**
     * Cancels the stored list and reject calls on destroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (listCall != null) {
            listCall.cancel();
        }
        if (rejectCall != null) {
            rejectCall.cancel();
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_grant_private_photo, null);
    }

    /**
     * The flag must be set before loading so the list resets to page 1.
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
     * Every click opens the reject confirmation, whatever its type. tag is passed on as the
     * request id, and action 1 sends RequestDecisionListener to its branch for this fragment.
     */
    @Override
    public final void onItemClick(int type, String tag) {
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.build();
        dialog.dialog.setCanceledOnTouchOutside(true);
        dialog.setMessage(R.string.label_sure_to_reject_request_private_photo);
        dialog.setPositiveButton(R.string.label_sure, new RequestDecisionListener(this, tag, 1));
        dialog.setNegativeButton(R.string.label_cancel, new PhotoActionClickListener(4));
        dialog.show();
    }

    /**
     * Called by ApproveRequestCallback to show a just-accepted request at the top without
     * refetching. The adapter is notified only when one is attached, since initData may not have
     * run yet. There is no duplicate check, so the same id can appear twice until the next
     * refresh.
     */
    public final void insertRequest(RequestPrivatePhotoBean requestPrivatePhotoBean) {
        requests.add(0, requestPrivatePhotoBean);
        if (mRecyclerView.adapter != null) {
            mRecyclerView.adapter.notifyItemInserted(0);
        }
        pc_root.showContent();
    }
}
