/*
 * Edits the moments filter held in the session cache through gender tags, an age range slider and
 * a sort-by row. initContent loads the filter, keeps a snapshot of its string form, and builds one
 * tag per entry of the manager's filter-gender map. A tag starts selected when its key's bit is
 * set in the stored match gender. The filter field is null until initContent runs, so the range
 * listener depends on it having run first. Saving and the sort-by picker both go through
 * MomentsFilterClickListener, told apart by the integer passed to it.
 */
package com.galbeto.story.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.media.SessionCache;
import app.media.UserViewHelper;

import com.galbeto.meet.setting.activity.ActivityClickListener;
import com.galbeto.story.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.bean.MomentFilterBean;
import com.galbeto.tinder.mustache.manager.MustacheManager;
import com.galbeto.tinder.view.BeautyTextView;
import com.galbeto.tinder.view.FlowLayout;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.Map;

@BindLayout(layoutId = "activity_moment_filter")
public class MomentsFilterActivity extends ToolbarActivity {

    /**
     * Filled in initContent with the keys of the tags whose bit is set in the match gender.
     */
    public final ArrayList selectedGenders = new ArrayList();
    public final MustacheManager mustacheManager = MustacheManager.getInstance();
    @BindView
    private RangeSeekBar rsAgeRange;
    @BindView
    private BeautyTextView btvSortBy;
    @BindView
    private FlowLayout flFilterGender;
    @BindView
    private TextView tvAgeRange;
    /**
     * Session-cached filter, loaded in initContent and changed in place by the range listener.
     */
    public MomentFilterBean filter;
    /**
     * The filter's toString() as it was on load, before any edit on this screen.
     */
    public String originalFilterJson;
    public final ActivityClickListener genderClickListener = new ActivityClickListener(this, 9);

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_moment_filter);
        setMenuTextRes(R.string.label_save);
        // The sort-by row set in initListeners uses the same listener class; the second argument
        // tells the two apart.
        setMenuClickListener(new MomentsFilterClickListener(this, 0));
    }

    @Override
    public final void initListeners() {
        this.rsAgeRange.setOnRangeChangedListener(new seekbar.RangeChangeListener() {
            @Override
            public final void onTrackingStarted() {
            }

            @Override
            public final void onTrackingStopped() {
            }

            @Override
            public final void onRangeChanged(float leftValue, float rightValue) {
                // Slider floats are rounded to whole ages, so 24.6 becomes 25 and 24.4 becomes 24,
                // and both ends are written straight into the filter.
                int minAge = Math.round(leftValue);
                int maxAge = Math.round(rightValue);
                MomentsFilterActivity momentsFilterActivity = MomentsFilterActivity.this;
                momentsFilterActivity.filter.setMinAge(minAge);
                momentsFilterActivity.filter.setMaxAge(maxAge);
                MomentsFilterActivity.getTvAgeRange(momentsFilterActivity).setText(String.format(UserViewHelper.getStringRes(momentsFilterActivity, R.string.filter_age_range), minAge, maxAge));
            }
        });
        this.btvSortBy.setOnClickListener(new MomentsFilterClickListener(this, 1));
    }

    @Override
    public final void initContent() {
        this.filter = SessionCache.getMomentsFilter();
        this.originalFilterJson = this.filter.toString();
        // Clearing first keeps tags from stacking if the content is built again.
        this.flFilterGender.removeAllViews();
        String matchGender = this.filter.getMatchGender();
        boolean isEmpty = TextUtils.isEmpty(matchGender);
        MustacheManager mustacheManager = this.mustacheManager;
        // An empty stored match gender falls back to the manager's total key, which is also
        // written back into the filter.
        if (isEmpty) {
            matchGender = mustacheManager.getFilterGender().getKeyTotal();
            this.filter.setMatchGender(matchGender);
        }
        Map<String, String> cacheDataMap = mustacheManager.getFilterGender().getCacheDataMap();
        // With no gender map nothing is inflated and the tag row stays empty.
        if (cacheDataMap != null) {
            for (Map.Entry<String, String> entry : cacheDataMap.entrySet()) {
                View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_gender_label, null);
                TextView textView = (TextView) itemView.findViewById(R.id.tvContent);
                textView.setText(entry.getValue());
                // Each key must parse as an integer, or parseInt throws NumberFormatException.
                int genderKey = Integer.parseInt(entry.getKey());
                // gender keys are bit flags combined in matchGender
                if (!TextUtils.isEmpty(matchGender) && (genderKey & Integer.parseInt(matchGender)) > 0) {
                    // For example, keys 1 and 2 against a match gender of 3 both give a nonzero
                    // AND and start selected; against 2, only key 2 does.
                    this.selectedGenders.add(String.valueOf(genderKey));
                    textView.setSelected(true);
                }
                // Key and label are stored on the view itself, since every tag shares the one
                // click listener.
                textView.setTag(R.id.tagKey, entry.getKey());
                textView.setTag(R.id.tagValue, entry.getValue());
                textView.setOnClickListener(this.genderClickListener);
                this.flFilterGender.addView(itemView, null);
            }
        }
        int minAge = this.filter.getMinAge();
        int maxAge = this.filter.getMaxAge();
        // The lower end is raised to at least the picker minimum; these adjusted values are only
        // shown and are not written back into the filter here.
        minAge = Math.max(minAge, UserViewHelper.getIntegerRes(R.integer.picker_min_age));
        // A range narrower than one step resets the upper end to the picker maximum; with a step
        // of 5 and a minimum of 20, a stored maximum of 23 is below 25 and gets replaced.
        if (maxAge < UserViewHelper.getIntegerRes(R.integer.default_age_picker_step) + minAge) {
            maxAge = UserViewHelper.getIntegerRes(R.integer.picker_max_age);
        }
        // A zero-decimal pattern makes the slider's indicator show whole ages.
        this.rsAgeRange.setIndicatorTextDecimalFormat("0");
        this.rsAgeRange.setProgress((float) minAge, (float) maxAge);
        this.tvAgeRange.setText(String.format(UserViewHelper.getStringRes(this, R.string.filter_age_range), minAge, maxAge));
        // The sort-by picker data is pointed at the filter's current key, and that key's label is
        // shown on the row.
        mustacheManager.getMomentSortBy().selected = this.filter.getSortBy();
        this.btvSortBy.setContentText(mustacheManager.getMomentSortBy().getData(this.filter.getSortBy()));
    }

    /**
     * Static accessors expose the private bound views to code outside this class.
     */
    public static TextView getTvAgeRange(MomentsFilterActivity momentsFilterActivity) {
        return momentsFilterActivity.tvAgeRange;
    }

    public static BeautyTextView getBtvSortBy(MomentsFilterActivity momentsFilterActivity) {
        return momentsFilterActivity.btvSortBy;
    }
}
