/*
 * Shows one moment with its paged comments, and lets the user post, delete and act on comments and
 * like or unlike the moment. The moment id comes from the intent in initContent; onRefresh loads
 * the moment, and onLoadMore loads further comment pages through callback classes that receive
 * this activity. Each request is kept in a field so onDestroy can cancel it. The shared state is
 * moment, which removeComment edits in place before posting a MomentCommentEvent with the new
 * count. The static accessors at the end hand the private bound views to code outside this class.
 */
package com.galbeto.misstravel.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.media.ScreenUtils;
import app.media.UserViewHelper;
import app.moments.CommentPostCallback;
import app.moments.DetailLoadCallback;
import app.moments.CommentsLoadCallback;
import app.moments.LikeCallback;
import app.moments.UnlikeCallback;
import app.network.ApiCallback;
import app.network.ApiClient;
import app.util.SingleEntry;
import callback.MergedCallbacks;
import callback.ProgressClickListener;

import org.greenrobot.eventbus.EventBus;

import app.moments.event.MomentCommentEvent;

import listener.MomentActionListener;

import router.Router;

import com.galbeto.meet.setting.activity.ActivityClickListener;
import com.galbeto.misstravel.R;
import com.galbeto.misstravel.adapter.MomentDetailAdapter;
import com.galbeto.misstravel.bean.MomentCommentBean;
import com.galbeto.misstravel.bean.MomentsBean;
import com.galbeto.misstravel.bean.MomentsCommentsListBean;
import com.galbeto.tinder.activity.XRecyclerViewActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.dialog.FunctionDialog;
import com.galbeto.tinder.dialog.GalleryDialog;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 动态 - 详情 activity
 */
@BindLayout(layoutId = "activity_moment_detail")
public class DetailActivity extends XRecyclerViewActivity implements MomentActionListener {

    /**
     * Holds 0.
     */
    public static final int STATE_NONE = 0;

    // 参数 - 当前动态的 id
    public String momentId;
    // 进入第一页,1
    public static final int INITIAL_INDEX = 1;

    // 当前动态数据
    public MomentsBean moment;

    // 编辑框
    @BindView
    private EditText etComment;
    // 评论提交
    @BindView
    private ImageView btnSubmit;

    public MomentDetailAdapter commentAdapter;

    /**
     * Built in initListeners from menuItems, with MergedCallbacks(this, 6) receiving the menu
     * choices.
     */
    public FunctionDialog functionDialog;
    /**
     * The menu entries given to functionDialog when it is built in initListeners.
     */
    public final ArrayList<String> menuItems = new ArrayList<>();

    // 加载总页面,用来放ProgressCombineView
    @BindView
    private ProgressCombineView pc_root;
    // 核心列表
    @BindView
    private XRecyclerView mRecyclerView;

    /**
     * Each request of a kind overwrites its field, so onDestroy cancels only the most recent call
     * of each kind.
     */
    public retrofit2.Call<HttpResult<MomentsBean>> momentCall;
    public retrofit2.Call<HttpResult<MomentsCommentsListBean>> commentListCall;
    public retrofit2.Call<HttpResult<Void>> deleteMomentCall;
    public retrofit2.Call<HttpResult<Void>> blockRequest;
    public retrofit2.Call<HttpResult<Void>> likeCommentCall;
    public retrofit2.Call<HttpResult<Void>> deleteCommentCall;
    public retrofit2.Call<HttpResult<Void>> unlikeCall;
    public retrofit2.Call<HttpResult<Void>> likeCall;
    public retrofit2.Call<HttpResult<String>> addCommentCall;

    /**
     * 上拉加载
     */
    @Override
    public final void onLoadMore() {
        // Requests the comment page at the current currentPage, with the page size taken from an
        // integer resource. This method neither resets nor advances currentPage;
        // CommentsLoadCallback gets this activity and handles the reply.
        int pageSize = UserViewHelper.getIntegerRes(R.integer.pageSize_comment_list);
        // 通过api加载数据,分页加载
        HashMap<String, Object> o = new HashMap<>();
        o.put("pageSize", pageSize);
        o.put("pageIndex", currentPage);
        o.put("feedId", momentId);
        commentListCall = ApiClient.getApi().getComments(o);
        commentListCall.enqueue(new CommentsLoadCallback(DetailActivity.this));
    }

    /**
     * 下拉刷新
     */
    @Override
    public final void onRefresh() {
        // Marks the coming reply as a first page and resets currentPage to 1 before asking for the
        // moment detail. Unlike onLoadMore, no pageSize is sent.
        emptyPending = true;
        currentPage = INITIAL_INDEX;

        // 通过api加载数据
        HashMap<String, Object> o = new HashMap<>();
        o.put("pageIndex", INITIAL_INDEX);
        o.put("feedId", momentId);
        momentCall = ApiClient.getApi().getFeedDetail(o);
        momentCall.enqueue(new DetailLoadCallback(DetailActivity.this));
    }

    /**
     * view的初始化配置
     */
    @Override
    public final void prepareViews() {
        // 设置标题
        setTitleRes(R.string.label_detail);

        // 设置右上角图标,不显示
        rightToolView.setImageDrawable(UserViewHelper.getDrawableRes(R.drawable.icon_more));
        // The more icon and its label are set, but the icon stays hidden; its click listener is
        // still attached in initListeners.
        rightToolWordView.setText(R.string.story_word_more);
        rightToolView.setVisibility(View.GONE);
    }

    /**
     * 初始化列表内容
     */
    @Override
    public final void initContent() {
        // Without extras finish() is called but the method goes on; momentId is then null,
        // TextUtils.isEmpty(null) is true, so the check below finishes again and returns before
        // any view setup.
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.momentId = getIntent().getExtras().getString("extra_moment_id");
        } else {
            finish();
        }
        if (TextUtils.isEmpty(momentId)) {
            finish();
            return;
        }
        // Passes false to setEnableFooterFollowWhenNoMoreData on the list.
        mRecyclerView.setEnableFooterFollowWhenNoMoreData(false);

        // Starts disabled; the TextWatcher in initListeners enables it once the input holds any
        // text.
        btnSubmit.setEnabled(false);
    }

    /**
     * item的监听配置
     */
    @Override
    public final void initListeners() {
        // 刷新页面
        pc_root.setEmptyButtonListener(new ProgressClickListener() {
            @Override
            public final void onRetryClick(View view) {
                onRefresh();
            }

            @Override
            public final void onEmptyClick(View view) {
            }
        }, false);

        // 编辑框 设置 watcher
        etComment.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Any non-empty text enables the button, whitespace included; onClickEvent rejects
            // text that is empty after trimming.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // 输入文本不为空时,显示动态提交按钮
            	btnSubmit.setEnabled(!TextUtils.isEmpty(s));
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // 功能菜单对话框
        functionDialog = new FunctionDialog(context, menuItems, new MergedCallbacks(this, 6));

        // 右上角图标的响应
        rightToolView.setOnClickListener(new ActivityClickListener(this, 3));
    }

    @Override
    public final ProgressCombineView createProgressView() {
        return pc_root;
    }

    @Override
    public final XRecyclerView createRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 点击事件
     */
    @OnClickEvent(ids = "btnSubmit")
    public void onClickEvent(View view) {
        // 提交评论
        String text = TextUtils.isEmpty(etComment.getText().toString().trim()) ? null : etComment.getText().toString().replaceAll("(\r?\n(\\s*\r?\n){2,})", "\r\n\r\n");
        // text is null when the input is blank after trimming. Otherwise the untrimmed input is
        // used, with any run of three or more line breaks (blank lines may hold spaces) cut to one
        // blank line: "a\n\n\nb" becomes "a\r\n\r\nb", while "a\n\nb" is left as is.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // The progress indicator goes up before the request; CommentPostCallback receives this
        // activity and the text as it was sent.
        showProgress();

        // 发送 添加评论 请求
        HashMap o = SingleEntry.map("feedId", momentId);
        if(!TextUtils.isEmpty(text)) {
            o.put("content", text);
        }
        addCommentCall = ApiClient.getApi().addComment(o);
        addCommentCall.enqueue(new CommentPostCallback(DetailActivity.this, text));
    }

    /**
     * 评论删除成功后,移除该评论并更新动态的评论数量
     */
    public static void removeComment(DetailActivity activity, String commentId) {
        // Requires activity.moment to be set. The count drops by one before the search, so it
        // falls even when no comment has commentId.
        MomentsBean moment = activity.moment;
        moment.setCommentCnt(moment.getCommentCnt() - 1);
        List<MomentCommentBean> comments = moment.getComments();
        // Only the first match is removed; the break right after the removal keeps the loop from
        // going on over the shortened list. The list row removed is i + 1, one past the comment's
        // index in the moment's comment list.
        for (int i = 0; i < comments.size(); i++) {
            MomentCommentBean comment = comments.get(i);
            if (commentId.equals(comment.getCommentId())) {
                comments.remove(comment);
                ((XRecyclerView) activity.mRecyclerView).removeItem(i + 1);
                break;
            }
        }

        // 发布事件,更新动态的评论数
        EventBus.getDefault().post(new MomentCommentEvent(activity.momentId, activity.moment.getCommentCnt()));
    }

    /**
     * 删除评论
     */
    @Override
    public final void deleteComment(String commentId) {
        // Shows progress, which onFinish hides again; only onSuccess removes the comment locally
        // through removeComment.
        showProgress();
        HashMap o = SingleEntry.map("feedCommentId", commentId);
        deleteCommentCall = ApiClient.getApi().deleteComment(o);
        deleteCommentCall.enqueue(new ApiCallback<Void>() {

            @Override
            public final void onStart() {
            }

            @Override
            public final void onFinish() {
                dismissProgress();
            }

            @Override
            public final void onSuccess(Void result) {
                removeComment(DetailActivity.this, commentId);
            }
        });
    }

    /**
     * 显示图片
     */
    @Override
    public final void showPictures(List medias, String userId, String feedId) {
        // Opens a gallery at index 0 with the given media. The extra options, with the owner's
        // user id and the feed id, are turned on only when the moment's owner is not the current
        // user.
        GalleryDialog galleryDialog = new GalleryDialog(context);
        galleryDialog.updatePhotos(0, medias);
        if (!userId.equals(App.getUser().getUserId())) {
            galleryDialog.showMore = true;
            galleryDialog.extraUserId = userId;
            galleryDialog.timelineId = feedId;
        }
        galleryDialog.show();
    }

    /**
     * dispatch 事件
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a touch outside the focused EditText hides the keyboard and clears the
        // comment input's focus, and the event then goes through the normal dispatch. Every other
        // action goes straight to the window and falls back to onTouchEvent when the window does
        // not consume it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                ScreenUtils.hideKeyboard(this);
                etComment.clearFocus();
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 评论框获取焦点并唤出软键盘
     */
    @Override
    public final void onMomentLoaded(MomentsBean momentsBean) {
        // The loaded bean is not used; the call only focuses the comment input and toggles the
        // soft keyboard.
        etComment.requestFocus();
        ScreenUtils.toggleKeyboard();
    }

    /**
     * 跳转至 点赞列表
     */
    @Override
    public final void openLikes(String momentId) {
        // Opens MomentLikesActivity with the moment id under the same "extra_moment_id" key that
        // LikeActivity reads, using -1 as the request code.
        Bundle bundle = new Bundle();
        bundle.putString("extra_moment_id", momentId);
        Router.getInstance().navigate(context, "MomentLikesActivity", bundle, -1);
    }

    /**
     * 发送 点赞请求
     */
    @Override
    public final void toggleLike(String momentId, boolean isLiked) {
        // isLiked is the current state, so true sends an unlike and false sends a like; both
        // requests carry only feedId.
        if (isLiked) {
            HashMap o = SingleEntry.map("feedId", momentId);
            unlikeCall = ApiClient.getApi().unlikeFeed(o);
            unlikeCall.enqueue(new UnlikeCallback(this));
        } else {
            HashMap o = SingleEntry.map("feedId", momentId);
            likeCall = ApiClient.getApi().likeFeed(o);
            likeCall.enqueue(new LikeCallback(this));
        }
    }

    /**
     * 提交请求,成功后移除对应评论
     */
    @Override
    public final void likeComment(String commentUserId, String commentId) {
        // Sends ApiClient.getProfile(commentUserId, true) with progress shown until onFinish. On
        // success it removes the comment with commentId through removeComment, the same way
        // deleteComment does.
        showProgress();
        likeCommentCall = ApiClient.getProfile(commentUserId, true);
        likeCommentCall.enqueue(new ApiCallback<Void>() {

            @Override
            public final void onStart() {
            }

            @Override
            public final void onFinish() {
                dismissProgress();
            }

            @Override
            public final void onSuccess(Void result) {
                removeComment(DetailActivity.this, commentId);
            }
        });
    }

    /**
     * destory
     */
    @Override
    public final void onDestroy() {
        // Cancels every request field that has been set; calls that were never started are skipped
        // by the null checks.
        super.onDestroy();
        if (momentCall != null)
            momentCall.cancel();
        if (commentListCall != null)
            commentListCall.cancel();
        if (deleteMomentCall != null)
            deleteMomentCall.cancel();
        if (blockRequest != null)
            blockRequest.cancel();
        if (likeCommentCall != null)
            likeCommentCall.cancel();
        if (deleteCommentCall != null)
            deleteCommentCall.cancel();
        if (unlikeCall != null)
            unlikeCall.cancel();
        if (likeCall != null)
            likeCall.cancel();
        if (addCommentCall != null)
            addCommentCall.cancel();
    }

    /**
     * 判断触屏事件处于哪个view
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when v is an EditText and the touch lies outside its window bounds,
        // edges included. Example: a field at left 0, top 100, width 300, height 50 returns true
        // for x <= 0, x >= 300, y <= 100 or y >= 150.
        if (v != null && (v instanceof EditText)) {
            int[] l = new int[2];
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            // 判定触屏是否点击edittext
            return event.getX() <= left || event.getX() >= right
                    || event.getY() <= top || event.getY() >= bottom;
        }
        // 非EditText,不隐藏键盘
        return false;
    }

    /**
     * These static accessors expose the private bound views to code outside this class.
     */
    public static ProgressCombineView getProgressView(DetailActivity activity) {
        return activity.pc_root;
    }

    public static EditText getCommentInput(DetailActivity activity) {
        return activity.etComment;
    }

    public static XRecyclerView getRecycler(DetailActivity activity) {
        return activity.mRecyclerView;
    }

    public static ImageView getSubmitButton(DetailActivity activity) {
        return activity.btnSubmit;
    }
}
