/*
 * Shows the registration photos in a two-column grid and, on Continue, turns them into a
 * comma-separated photo id string stored in the register session before moving to the next step.
 * initData builds the adapter over the shared pictures list, which PhotoActionListener and
 * DeleteClickListener read and change through this fragment's public fields, so initData must run
 * before any grid action. Continue needs more than one list entry; with fewer, a warning toast is
 * shown instead.
 */
package com.galbeto.meet.register.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.meet.R;
import com.galbeto.meet.register.activity.RegisterActivity;
import com.galbeto.tinder.adapter.PhotoAlbumAdapter;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.fragment.BaseFragment;
import com.galbeto.tinder.recylerview.WrapContentGridLayoutManager;

import java.util.ArrayList;

import session.RegisterSession;
import ui.decor.GridSpacingItemDecoration;
import com.galbeto.meet.register.activity.NextStepListener;
import listener.PhotoPickerHost;
import app.media.UserViewHelper;
import app.util.AppHelper;

/**
 * RegisterFragmentPageThree is to show selected user photos in recycler view.
 *
 * @see com.galbeto.meet.register.activity.RegisterActivity
 * @see PhotoAlbumAdapter
 */
public class RegisterFragmentPageThree extends BaseFragment {
    /**
     * Raw list shared by reference with the adapter. Entries are cast to PictureBean when ids are
     * collected, so only PictureBean items may be added.
     */
    public final ArrayList pictures = new ArrayList<>();

    @BindView
    private RecyclerView mRecyclerView;
    public PhotoAlbumAdapter adapter;
    /**
     * Set from outside. PhotoActionListener casts it to RegisterActivity when adding photos.
     */
    public PhotoPickerHost hostActivity;
    public NextStepListener nextListener;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_register_three, null);
    }

    @Override
    public final void initData() {
        // Spacing for two columns, matching the span count given to the layout manager below.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(
                2,
                UserViewHelper.getDimensionPixelSizeRes(R.dimen.register_photo_page_space),
                false));
        mRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(context, 2));
        // The adapter gets this same list instance, so any change to the list must be followed by
        // notifyDataSetChanged, as DeleteClickListener does.
        adapter = new PhotoAlbumAdapter(pictures, new PhotoActionListener(this), 4, true);
        mRecyclerView.setAdapter(adapter);
    }

    // OnClick Event
    @OnClickEvent(ids = {"btnContinue"})
    public void onClickEvent(View v) {
        // A rapid second tap is ignored.
        if (UserViewHelper.isDoubleClick())
            return;

        if (v.getId() == R.id.btnContinue) {
            // At least two entries are required because the first one contributes no id, so at
            // least one id gets sent.
            if (pictures != null && pictures.size() > 1) {
                // Ids are stored only when a next-step listener is set; without one the tap does
                // nothing.
                if (nextListener != null) {
                    StringBuilder builder = new StringBuilder();
                    if (pictures.size() > 1) {
                        // the first entry is skipped
                        for (int i = 1; i < pictures.size(); i++) {
                            // The last id gets no trailing comma. With ids 10 and 11 at indices 1
                            // and 2, the builder yields 10,11.
                            if (i == pictures.size() - 1)
                                builder.append(((PictureBean) pictures.get(i)).getAttachId());
                            else {
                                builder.append(((PictureBean) pictures.get(i)).getAttachId());
                                builder.append(",");
                            }
                        }
                        //attachIds eg:742,743
                        RegisterSession.Holder.INSTANCE.getRegisterBean().setPhotoIds(builder.toString());
                    }
                    nextListener.onNextStep();
                }
            } else {
                AppHelper.showToast(UserViewHelper
                        .getStringRes(context, R.string.label_upload_more_photo_warn));
            }
        }
    }

    /**
     * Called by the host so it receives onNextStep once the photo ids are saved.
     */
    public void setOnClickNextListener(NextStepListener nextListener) {
        this.nextListener = nextListener;
    }

    @Override
    public final void onViewReady() {

    }

    @Override
    public final void onVisible() {

    }

}
