/*
 * Shows the user's private album in a grid, with a link to the access-request screen and a badge
 * counting new requests. The picture list is read from the current user when the fragment is built
 * and reread on each PhotoChangedEvent. The badge is cleared when AccessPrivatePhotoFragment posts
 * RedPointRemovedEvent after a non-empty refresh. Both events are delivered on the main thread
 * through EventBus, registered in onCreate and unregistered in onDestroy.
 */
package com.galbeto.story.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.story.R;
import com.galbeto.story.activity.AccessPhotoActivity;
import com.galbeto.tinder.adapter.PhotoAlbumAdapter;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.fragment.BaseFragment;
import com.galbeto.tinder.view.SpannedGridLayoutManager;

import java.util.List;

import event.PhotoChangedEvent;
import event.RedPointRemovedEvent;
import app.media.UserViewHelper;
import app.media.BadgeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class PrivatePhotoFragment extends BaseFragment {
    public static final int DEFAULT_CODE;
    @BindView
    private TextView tvViewRequest;
    @BindView
    private RecyclerView mRecyclerView;
    /**
     * Read once when the fragment is built; photoChanged replaces it with the current list.
     */
    public List<PictureBean> pictures = App.getUser().getPhotos().getPrivateAlbum();
    public final PrivatePhotoAlbumListener albumListener = new PrivatePhotoAlbumListener(this);
    public PhotoAlbumAdapter adapter;
    public Call<HttpResult<Void>> pendingCall;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Ignores rapid repeat taps before opening the access-request screen.
     */
    @OnClickEvent(ids = {"llViewRequest"})
    public void onClickEvent(View v) {
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.llViewRequest) {
            startActivity(new Intent(context, AccessPhotoActivity.class));
        }
    }

    @Override
    public final void onVisible() {

    }

    @Override
    public final void initData() {
        // A layout manager is set only if none exists, so running initData again keeps the current
        // one.
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new SpannedGridLayoutManager(new SingleCellSpanLookup(4)));
        }
        adapter = new PhotoAlbumAdapter(
                pictures,
                new PrivatePhotoListener(this),
                UserViewHelper.getIntegerRes(com.galbeto.tinder.R.integer.user_private_photo_max_length),
                false
        );
        // Set here for the private album; the public album never sets it.
        adapter.hasCoverPhoto = true;
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        // The badge starts from the stored new-request count, the same counter
        // AccessPrivatePhotoFragment zeroes on a non-empty refresh.
        int newRequestCount = App.instance.getNotice().getNewRequestPrivatePhoto();
        BadgeUtil.showBadge(context, tvViewRequest, newRequestCount, 5, true);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_private_photo, null);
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
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

    /**
     * Fetches the list again from the user and pushes it to the adapter. The adapter is null until
     * initData runs, so an earlier event only updates pictures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoChanged(PhotoChangedEvent photoChangedEvent) {
        pictures = App.getUser().getPhotos().getPrivateAlbum();
        if (adapter != null) {
            adapter.setMListPictureBean(pictures);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws the same badge with a count of 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeRedPoint(RedPointRemovedEvent event) {
        BadgeUtil.showBadge(context, tvViewRequest, 0, 5, true);
    }
}
