/*
 * Shows a paged feed of moments in a recycler view: either the general feed, narrowed by the
 * filter saved in SessionCache, or one user's moments when the fragment arguments ask for it.
 * Pages come from loadMoments, whose reply either replaces or appends to the moments list that the
 * adapter, the like callbacks and the event handlers all share. List changes are mirrored by
 * matching insert or remove calls on the recycler view. EventBus events (filter saved, moment
 * posted, commented, liked, deleted) either patch single rows in place or start a refresh. Events
 * are registered in onCreate; onDestroy unregisters them and cancels pending calls.
 */
package com.galbeto.misstravel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.misstravel.R;
import com.galbeto.misstravel.adapter.MomentAdapter;
import com.galbeto.misstravel.bean.MomentsBean;
import com.galbeto.misstravel.bean.MomentsListBean;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.MomentFilterBean;
import com.galbeto.tinder.bean.MomentsFilterSaveEvent;
import com.galbeto.tinder.dialog.GalleryDialog;
import com.galbeto.tinder.fragment.XRecyclerViewFragment;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.moments.event.MomentCommentEvent;
import app.moments.event.MomentDeletedEvent;
import app.moments.event.MomentLikeEvent;
import app.moments.event.MomentPostedEvent;
import app.network.ApiClient;
import app.util.SingleEntry;
import moment.MomentActionListener;
import router.Router;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import event.RedPointEvent;
import app.network.ApiCallback;
import callback.ProgressClickListener;
import retrofit2.Call;
import app.media.BadgeUtil;
import app.media.SessionCache;
import app.media.UserViewHelper;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's MomentActionListener, so row taps, like toggles and gallery requests come
 * back to this fragment.
 */
public class TravelFragment extends XRecyclerViewFragment implements MomentActionListener {

    @BindView
    protected ProgressCombineView pc_root;

    @BindView
    protected XRecyclerView mRecyclerView;

    @BindView
    private RelativeLayout rlTitle;

    @BindView
    private ImageView ivRightTool;

    /**
     * Read from SessionCache in initData and again on every filter save; loadMoments treats null
     * as no filter.
     */
    public MomentFilterBean filter;

    /**
     * Row position the list scrolls to before an automatic refresh.
     */
    public static final int defaultPosition = 0;

    /**
     * Final and shared by reference with the adapter and the like callbacks, so it is changed in
     * place and never replaced.
     */
    public final ArrayList<MomentsBean> moments = new ArrayList<>();
    public MomentAdapter adapter;
    /**
     * Set only from the arguments; when true the title bar is hidden and the filter is not sent.
     */
    public boolean userMomentOnly;
    public String userId;

    /**
     * Kept so that a new page request and onDestroy can cancel the one still pending.
     */
    public Call<HttpResult<MomentsListBean>> momentsListCall;
    /**
     * Each field holds only the most recent call of its kind, which onDestroy cancels.
     */
    public Call<HttpResult<Void>> likeCall, unlikeCall;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_moments, null);
    }

    @Override
    public final ProgressCombineView createProgressView() {
        return pc_root;
    }

    @Override
    public final XRecyclerView createRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Without arguments userId stays null and the general feed is loaded.
        if (getArguments() != null) {
            userId = getArguments().getString("extra_user_id", "");
            getArguments().getString("extra_username", "");
            userMomentOnly = getArguments().getBoolean("extra_user_moment");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public final void initData() {
        super.initData();
        filter = SessionCache.getMomentsFilter();
        if (!TextUtils.isEmpty(userId)) {
            boolean own = userId.equals(App.getUser().getUserId());
        }
        // The adapter gets the same list object, so rows added or removed here reach it once the
        // recycler view is told which positions changed.
        adapter = new MomentAdapter(context, moments);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();

        // Uses the adapter created in initData, so initData has to have run first or adapter is
        // still null here.
        adapter.setListener(this);

        // The empty-state button opens the post screen; retry reloads from the first page.
        pc_root.setEmptyButtonListener(new ProgressClickListener() {
            @Override
            public final void onEmptyClick(View v) {
                Router.getInstance().navigate(activity, "PostMoments", null, -1);
            }

            @Override
            public final void onRetryClick(View v) {
                onRefresh();
            }
        }, true);
    }

    @Override
    public final void onVisible() {
        // A single user's feed has no title bar, so the notification badge is only refreshed for
        // the general feed.
        if (userMomentOnly) {
            rlTitle.setVisibility(View.GONE);
        } else {
            BadgeUtil.showBadge(context, ivRightTool, App.instance.getNotice().getNewTimeLineCount(), 2, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AfterFilterSave(MomentsFilterSaveEvent event) {
        filter = SessionCache.getMomentsFilter();
        // With nothing shown yet, the full-screen loader is used and the first page is requested
        // directly; otherwise the list scrolls to the top and the recycler view's autoRefresh is
        // started instead.
        if (moments == null || moments.size() <= 0) {
            pc_root.showLoading();
            onRefresh();
        } else {
            mRecyclerView.jumpToPosition(defaultPosition);
            mRecyclerView.autoRefresh();
        }

    }

    @Override
    public final void onRefresh() {
        // The loading flag marks a refresh; loadMoments reads it to restart at page 1 and to
        // replace rather than append rows.
        loading = true;
        loadMoments();
    }

    @Override
    public final void onLoadMore() {
        // Leaves loading as it is, so the current pageIndex is requested and its rows are
        // appended.
        loadMoments();
    }

    public final void loadMoments() {
        // a refresh always starts again from the first page
        if (loading) {
            pageIndex = 1;
        }
        int page = pageIndex;
        // Taken when the request is sent: a refresh whose reply comes after another one has reset
        // the flag still replaces the rows instead of adding them twice.
        final boolean refresh = loading;
        String where = userId;
        MomentFilterBean flt = filter;
        boolean onlyUserFeeds = userMomentOnly;
        // Example: a refresh with userId "u1" and a filter of minAge 18, maxAge 0 and sortBy
        // "newest" sends pageSize, pageIndex 1, profId "u1" and minAge 18; maxAge 0 and the
        // "newest" sort are left out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", UserViewHelper.getIntegerRes(R.integer.pageSize_default_list));
        map.put("pageIndex", page);
        if (!TextUtils.isEmpty(where)) {
            map.put("profId", where);
        }
        // the filter only applies to the general feed, not to a single user's moments
        if (!onlyUserFeeds && flt != null) {
            if (!TextUtils.isEmpty(flt.getMatchGender())) {
                map.put("matchGender", flt.getMatchGender());
            }
            // Zero means no bound, so the parameter is omitted.
            if (flt.getMinAge() != 0) {
                map.put("minAge", flt.getMinAge());
            }
            if (flt.getMaxAge() != 0) {
                map.put("maxAge", flt.getMaxAge());
            }
            // A null sort or "newest" sends no sort parameter at all.
            if (flt.getSortBy() != null && !"newest".equals(flt.getSortBy())) {
                map.put("sort", flt.getSortBy());
            }
        }
        // A reply to an earlier page that is still on its way would add its rows after this one.
        if (momentsListCall != null) momentsListCall.cancel();
        momentsListCall = ApiClient.getApi().getMomentsList(map);
        momentsListCall.enqueue(new ApiCallback<MomentsListBean>() {
            @Override
            public final void onError() {
                // An error changes neither the list nor pageIndex, so the next load asks for the
                // same page again.
                updateRefreshState();
            }

            @Override
            public final void onFinish() {
                onRefreshComplete();
            }

            @Override
            public final void onSuccess(MomentsListBean data) {
                if (refresh) {
                    // An empty first page switches to the no-data view before anything is cleared,
                    // and pageIndex is not advanced.
                    if (data.getRecords() == null || data.getRecords().isEmpty()) {
                        pc_root.showNoData();
                        return;
                    }
                    pc_root.showContent();

                    // Size is read before clear so removeItems is given the number of rows that
                    // were there.
                    int count = moments.size();

                    moments.clear();
                    mRecyclerView.removeItems(count);
                } else {
                    if (data.getRecords() == null || data.getRecords().isEmpty()) {
                        // An empty later page sets load state 3 and returns before pageIndex is
                        // raised, so the same page is asked for next time.
                        mRecyclerView.setLoadState(3);
                        return;
                    }
                }

                // Rows go in at the old size: with 20 rows shown and a page of 20 returned,
                // insertItems(20, 20) is called and pageIndex then moves from 2 to 3.
                int count = moments.size();

                moments.addAll(data.getRecords());

                mRecyclerView.insertItems(count, data.getRecords().size());
                mRecyclerView.setLoadState(2);
                // pageIndex only advances when rows were actually added.
                pageIndex++;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PostMomentsOk(MomentPostedEvent event) {
        // Besides starting autoRefresh, onRefresh is called directly, and its loadMoments cancels
        // any page request already sent.
        mRecyclerView.jumpToPosition(defaultPosition);
        mRecyclerView.autoRefresh();
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveComment(MomentCommentEvent event) {
        // Matched by feed id; only the first match is changed, and its row is redrawn only if the
        // layout manager currently has a view at that position.
        for (MomentsBean m : moments) {
            if (m.getFeedId().equals(event.getMomentId())) {
                m.setCommentCnt(event.getCommentCount());

                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    ViewGroup itemRoot = (ViewGroup) layoutManager.findViewByPosition(moments.indexOf(m));
                    if (itemRoot != null) {
                        LinearLayoutCompat itemView = itemRoot.findViewById(R.id.ll_RootView);
                        if (itemView != null) {
                            TextView tvCommentCount = itemView.findViewById(R.id.tvCommentCount);
                            int commentCount = m.getCommentCnt();
                            // Counts of 1 and above show the number, anything below 1 shows empty
                            // text.
                            if (commentCount > 1) {
                                tvCommentCount.setText(String.valueOf(commentCount));
                            } else if (commentCount == 1) {
                                tvCommentCount.setText("1");
                            } else {
                                tvCommentCount.setText("");
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDelete(MomentDeletedEvent event) {
        for (MomentsBean m : moments) {
            if (m.getFeedId().equals(event.getMomentId())) {
                // The position is taken before remove so the recycler view is told where the row
                // was.
                int position = moments.indexOf(m);
                moments.remove(m);

                mRecyclerView.removeItem(position);
                // Breaking right after remove keeps the for-each iterator from running on the
                // changed list.
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLike(MomentLikeEvent event) {
        for (MomentsBean m : moments) {
            if (m.getFeedId().equals(event.getMomentId())) {
                // The count is taken from the event as is rather than adjusted, and a voted value
                // of 1 means liked while any other value clears it.
                m.setLikedCnt(event.getLikeCount());
                m.setLiked(event.getVoted() == 1);

                updateLikeView(m);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOrHideRedPoint(RedPointEvent event) {
        // Reuses onVisible so the badge shows the new notice count.
        onVisible();
    }

    /**
     * Redraws the like icon and count of one row in place without notifying the adapter, and
     * returns quietly when the layout manager, the row view or its root layout is missing. Called
     * by the like callbacks and receiveLike after they change the bean.
     */
    public final void updateLikeView(MomentsBean m) {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) return;

        int position = moments.indexOf(m);
        ViewGroup itemRoot = (ViewGroup) layoutManager.findViewByPosition(position);
        if (itemRoot == null) return;
        LinearLayoutCompat itemView = itemRoot.findViewById(R.id.ll_RootView);
        if (itemView == null) return;
        ImageView ivLike = itemView.findViewById(R.id.ivLike);
        TextView tvLikeCount = itemView.findViewById(R.id.tvLikeCount);
        int likeCount = m.getLikedCnt();
        // Counts of 1 and above show the number, anything below 1 shows empty text.
        if (likeCount > 1) {
            tvLikeCount.setText(String.valueOf(likeCount));
        } else if (likeCount == 1) {
            tvLikeCount.setText("1");
        } else {
            tvLikeCount.setText("");
        }
        ivLike.setSelected(m.isLiked());
    }

    @OnClickEvent(ids = {"ivRightTool", "ivFilter"})
    public void onClickEvent(View v) {
        // A second tap in quick succession is ignored before any navigation.
        if (UserViewHelper.isDoubleClick()) return;
        if (v.getId() == R.id.ivRightTool) {
            Router.getInstance().navigate(context, "MomentNotificationActivity", null, -1);
        } else if (v.getId() == R.id.ivFilter) {
            Router.getInstance().navigate(context, "MomentFilterActivity", null, -1);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);

        if (momentsListCall != null) momentsListCall.cancel();
        if (likeCall != null) likeCall.cancel();
        if (unlikeCall != null) unlikeCall.cancel();
    }

    @Override
    public final void onItemClick(MomentsBean m) {
        Bundle args = new Bundle();
        args.putSerializable("extra_moment_id", m.getFeedId());
        Router.getInstance().navigate(context, "DetailActivity", args, -1);
    }

    @Override
    public final void onLikeToggle(String feedId, boolean like) {
        // like is true when the moment is already liked, so the like gets removed
        if (like) {
            HashMap map = SingleEntry.map("feedId", feedId);
            unlikeCall = ApiClient.getApi().unlikeMoment(map);
            // The callback gets the fragment and feed id so it can find and redraw the matching
            // row when the reply arrives.
            unlikeCall.enqueue(new UnlikeCallback(this, feedId));
        } else {
            HashMap map = SingleEntry.map("feedId", feedId);
            likeCall = ApiClient.getApi().likeMoment(map);
            likeCall.enqueue(new LikeCallback(this, feedId));
        }
    }

    @Override
    public final void onLikesClick(String feedId) {
        Bundle args = new Bundle();
        args.putString("extra_moment_id", feedId);
        Router.getInstance().navigate(context, "MomentLikesActivity", args, -1);
    }

    @Override
    public final void onShowGallery(List photos, String userId, String timelineId) {
        GalleryDialog galleryDialog = new GalleryDialog(context);
        galleryDialog.updatePhotos(0, photos);
        // The gallery's extra options are only set for another user's photos.
        boolean own = userId.equals(App.getUser().getUserId());
        if (!own) {
            galleryDialog.showMore = true;
            galleryDialog.extraUserId = userId;
            galleryDialog.timelineId = timelineId;
        }
        galleryDialog.show();
    }

    @Override
    public final void onReport(String feedId, String content) {

    }

    @Override
    public final void onDelete(String feedId) {

    }
}
