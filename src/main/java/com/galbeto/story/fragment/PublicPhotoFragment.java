/*
 * Shows the user's public album in a grid backed by PhotoAlbumAdapter, capped by the public
 * max-length resource. The list is read from the current user when the fragment is built and
 * reread whenever a PhotoChangedEvent is delivered on the main thread. The EventBus subscription
 * lasts from onCreate to onDestroy.
 */
package com.galbeto.story.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.story.R;
import com.galbeto.tinder.adapter.PhotoAlbumAdapter;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.fragment.BaseFragment;
import com.galbeto.tinder.view.SpannedGridLayoutManager;

import java.util.List;

import event.PhotoChangedEvent;
import app.media.UserViewHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class PublicPhotoFragment extends BaseFragment {
    public static final int DEFAULT_CODE;
    @BindView
    private RecyclerView mRecyclerView;
    /**
     * Read at construction; photoChanged swaps in the current list.
     */
    public List<PictureBean> pictures = App.getUser().getPhotos().getPublicAlbum();
    public final PublicPhotoAlbumListener albumListener = new PublicPhotoAlbumListener(this);
    public PhotoAlbumAdapter adapter;
    public Call<HttpResult<Void>> pendingCall;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onVisible() {

    }

    @Override
    public final void initData() {
        // Set only when missing, so later initData calls keep the existing layout manager. The
        // span lookup here is built with 5, where the private album uses 4.
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new SpannedGridLayoutManager(new SingleCellSpanLookup(5)));
        }
        adapter = new PhotoAlbumAdapter(
                pictures,
                new PublicPhotoListener(this),
                UserViewHelper.getIntegerRes(com.galbeto.tinder.R.integer.user_public_photo_max_length),
                false
        );
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_public_photo, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters from EventBus, pairing the register call in onCreate.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

    /**
     * The adapter is null until initData runs, so an event that arrives earlier only updates
     * pictures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoChanged(PhotoChangedEvent photoChangedEvent) {
        pictures = App.getUser().getPhotos().getPublicAlbum();
        if (adapter != null) {
            adapter.setMListPictureBean(pictures);
            adapter.notifyDataSetChanged();
        }
    }
}
