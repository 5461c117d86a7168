/*
 * Pages through a list of pictures in a ViewPager, each page a zoomable Fresco view that loads the
 * picture's URL. instantiateItem inflates a fresh page, builds a controller that passes in the
 * view's old controller and enables tap-to-retry, routes a single tap to tapCallback, and adds the
 * page to the container. destroyItem removes that page again. The page view itself is the key
 * object, which isViewFromObject compares by identity.
 */
package com.galbeto.tinder.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.galbeto.tinder.R;
import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.view.fresco.ZoomableDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public final class PictureGalleryAdapter extends PagerAdapter {

    /**
     * Not final and read on every getCount call; a null list gives zero pages.
     */
    public List<PictureBean> pictures;
    public final Context context;
    public final Runnable tapCallback;

    public PictureGalleryAdapter(Context context, List<PictureBean> pictures, Runnable tapCallback) {
        this.context = context;
        this.pictures = pictures;
        this.tapCallback = tapCallback;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never asked for a position in it.
        return pictures != null ? pictures.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent, so layout params on the layout's root element are ignored
        // and addView applies the container's defaults.
        View pagerView = LayoutInflater.from(context).inflate(R.layout.item_gallery, null);
        final ZoomableDraweeView draweeView =  pagerView.findViewById(R.id.imageView);

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(pictures.get(position).getUrl()))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController)
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setTapToRetryEnabled(true)
                        .setOldController(draweeView.getController())
                        .build();
        draweeView.setController(controller);

        draweeView.setTapListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                // tapCallback must be non-null, since it runs on every single tap. Returning false
                // reports the tap as not consumed.
                tapCallback.run();
                return false;
            }
        });
        container.addView(pagerView);
        return pagerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view that instantiateItem returned for this position.
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
