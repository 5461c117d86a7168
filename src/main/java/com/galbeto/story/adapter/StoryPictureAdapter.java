/*
 * Shows small rounded photo thumbnails, one of them marked as selected. selectedPosition starts at
 * 0, so the first thumbnail is selected until a tap changes it. A tap stores the new selection and
 * reports the position to the ItemActionListener. It then rebinds every item, so the old and new
 * selected thumbnails swap size and border. Each bind resizes the photo view and reapplies
 * rounding and the image through applyRoundedImage.
 */
package com.galbeto.story.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.story.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.PictureBean;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import callback.ItemActionListener;

import java.util.List;

import base.BaseViewHolder;

import app.media.UserViewHelper;
import app.media.ScreenUtils;

/**
 * 资料小相册
 */
public final class StoryPictureAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PictureBean> pictures;
    public ItemActionListener itemListener;
    /**
     * Index of the highlighted thumbnail; it is not range-checked, so a value past the end
     * highlights nothing.
     */
    public int selectedPosition;

    public StoryPictureAdapter(Context context, List<PictureBean> pictures, ItemActionListener listener) {
        this.context = context;
        this.pictures = pictures;
        this.itemListener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return pictures != null && pictures.size() > 0 ? pictures.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.position = i;

            // The cast needs the photo view's parent in item_small_album to be a LinearLayout;
            // other params would throw ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivPhoto.getLayoutParams();
            // The selected thumbnail is 54dp with a 2dp white border, and the others are 50dp with
            // no border; both use 12dp corners.
            if (i == selectedPosition) {
                params.width = ScreenUtils.dpToPx(54.0F);
                params.height = ScreenUtils.dpToPx(54.0F);
                params.gravity = Gravity.CENTER;

                applyRoundedImage(holder.ivPhoto,
                        pictures.get(i).getUrl(),
                        ScreenUtils.dpToPx(12.0F),
                        ScreenUtils.dpToPx(2.0F),
                        UserViewHelper.getColorRes(R.color.white));
            } else {
                params.width = ScreenUtils.dpToPx(50.0F);
                params.height = ScreenUtils.dpToPx(50.0F);
                params.gravity = Gravity.CENTER;

                applyRoundedImage(holder.ivPhoto,
                        pictures.get(i).getUrl(),
                        ScreenUtils.dpToPx(12.0F),
                        0,
                        UserViewHelper.getColorRes(R.color.white));
            }
            // The params are set back after the change so the view lays itself out again at the
            // new size.
            holder.ivPhoto.setLayoutParams(params);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = View.inflate(context, R.layout.item_small_album, null);

        return new StoryPictureAdapter.ItemViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Item viewholder
     */
    public class ItemViewHolder extends BaseViewHolder {
        @BindView
        private SimpleDraweeView ivPhoto;
        public int position;

        public ItemViewHolder(View v) {
            super(v);
        }

        @OnClickEvent(ids = {"ivPhoto"})
        public void onClickEvent(View v) {
            if (UserViewHelper.isDoubleClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.ivPhoto) {
                if (itemListener != null) {
                    // The selection moves only when a listener is set. notifyDataSetChanged
                    // follows so that both the previously and the newly selected rows are rebound.
                    selectedPosition = position;
                    itemListener.onItemClick(position);
                    notifyDataSetChanged();
                }
            }
        }
    }


    /*
     * Apply photo rounded image
     */
    public final void applyRoundedImage(SimpleDraweeView draweeView, String url,
                                        int cornerRadius, int lineWidth, int borderColor) {
        // Configures the view's own hierarchy: center-crop scaling, a fixed background drawable,
        // and corner rounding with a border lineWidth pixels wide, where 0 gives no visible
        // border.
        GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        hierarchy.setBackgroundImage(UserViewHelper.getDrawableRes(R.drawable.small_image_background));

        RoundingParams roundingParams = RoundingParams.fromCornersRadius(cornerRadius);
        roundingParams.setBorder(borderColor, lineWidth);
        // Corners use cornerRadius rather than a full circle.
        roundingParams.setRoundAsCircle(false);
        hierarchy.setRoundingParams(roundingParams);
        draweeView.setHierarchy(hierarchy);

        // An empty URL clears any image the view showed before and loads nothing.
        if (TextUtils.isEmpty(url)) {
            draweeView.setController(null);
            hierarchy.reset();
            draweeView.setTag(url);
            return;
        }

        // Asks the pipeline to downscale the decode toward 150 by 150 pixels to keep thumbnail
        // memory low.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(150, 150))
                .build();

        // Passing the old controller lets Fresco reuse it when the view is rebound, and tapping a
        // failed load retries it.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setTapToRetryEnabled(true)
                .setOldController(draweeView.getController())
                .build();

        draweeView.setController(controller);
        // The URL is stored as the view's tag in both branches.
        draweeView.setTag(url);
    }

}
