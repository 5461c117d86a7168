/*
 * Shows the user's photos as two pages, public then private, in a ViewPager2 under a tab
 * indicator, and keeps the two in step both ways. Tapping a tab moves the pager through
 * onItemSelected, and a swipe moves the indicator's highlight through the page callback. It also
 * recolours a label inside the warning text. When the notice reports a new private-photo request,
 * the screen opens on the private page.
 */
package com.galbeto.story.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.media.UserViewHelper;

import com.galbeto.story.R;
import com.galbeto.story.fragment.PrivatePhotoFragment;
import com.galbeto.story.fragment.PublicPhotoFragment;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.adapter.FragmentListAdapter;
import com.galbeto.tinder.adapter.PagerIndicatorAdapter;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.view.BeautyIndicator;

import java.util.ArrayList;

@BindLayout(layoutId = "activity_photo")
public class PhotoActivity extends ToolbarActivity implements PagerIndicatorAdapter.PageSelectListener {

    @BindView
    private BeautyIndicator btIndicator;
    @BindView
    private TextView tvWarn;
    @BindView
    private ViewPager2 vpPhotos;

    @Override
    public final void initTitle() {
        this.setTitleRes(R.string.label_my_photo);
    }

    @Override
    public final void initListeners() {
        // Relies on the label occurring in the warning text; indexOf finds its first occurrence,
        // and only that stretch is recoloured.
        String warn = this.tvWarn.getText().toString();
        String label = UserViewHelper.getStringRes(this, R.string.label_sa);
        int warnInt = warn.indexOf(label);
        SpannableString ss = new SpannableString(warn);
        ss.setSpan(new ForegroundColorSpan(UserViewHelper.getColorRes(R.color.text_agree)), warnInt, warnInt + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.tvWarn.setText(ss);
        this.tvWarn.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void initContent() {
        // Fragment order and indicator label order must match, since one index selects both a page
        // and a tab.
        ArrayList fragments = new ArrayList();
        fragments.add(new PublicPhotoFragment());
        fragments.add(new PrivatePhotoFragment());
        ArrayList indicatorDatas = new ArrayList();
        indicatorDatas.add(this.getString(R.string.label_public_photos));
        indicatorDatas.add(this.getString(R.string.label_private_photos));
        this.btIndicator.setItems(indicatorDatas, this);
        FragmentListAdapter adapter = new FragmentListAdapter(this, fragments);
        this.vpPhotos.setAdapter(adapter);
        this.vpPhotos.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int index) {
                super.onPageSelected(index);
                // move the indicator highlight from the previous tab to the selected one
                PagerIndicatorAdapter indicatorAdapter = getBtIndicator(PhotoActivity.this).adapter;
                try {
                    // The old and the new rows are both refreshed, so one loses the highlight and
                    // the other gains it; swiping from 0 to 1 redraws rows 0 and 1.
                    int previousPosition = indicatorAdapter.selectedIndex;
                    indicatorAdapter.selectedIndex = index;
                    indicatorAdapter.notifyItemChanged(previousPosition);
                    indicatorAdapter.notifyItemChanged(indicatorAdapter.selectedIndex);
                } catch (Throwable e) {
                }
            }
        });
        int messageType = App.instance.getNotice().getNewRequestPrivatePhoto();
        // Any count above zero opens the last page, which is the private photos.
        if (messageType > 0) {
            this.vpPhotos.setCurrentItem(fragments.size() - 1);
        }
    }

    public static BeautyIndicator getBtIndicator(PhotoActivity photoActivity) {
        return photoActivity.btIndicator;
    }

    @Override
    public final void onItemSelected(int position) {
        // When the page actually changes, the pager's page callback fires and moves the indicator
        // highlight to match.
        this.vpPhotos.setCurrentItem(position);
    }
}
