/*
 * Lets the user edit an advanced search filter, made up of gender chips and a sort order, and save
 * it to one of two cache slots. readIntentExtras chooses the slot from an intent extra.
 * initContent loads the matching filter from SessionCache, records its toString text, and adds one
 * label per gender entry to the flow layout. The toolbar save action writes the filter back only
 * when its text differs from that record, then posts an AdvancedFilterEvent carrying the source.
 * The sort picker and the gender labels get their clicks through listener objects that are given
 * this activity.
 */
package com.galbeto.story.activity;

import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galbeto.meet.setting.activity.ActivityClickListener;
import com.galbeto.story.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.AdvancedFilterBean;
import com.galbeto.tinder.mustache.manager.MustacheManager;
import com.galbeto.tinder.view.BeautyTextView;
import com.galbeto.tinder.view.FlowLayout;
import event.AdvancedFilterEvent;
import app.media.ACacheHelper;
import app.media.SessionCache;
import app.media.UserViewHelper;

import java.util.ArrayList;
import java.util.Map;

@BindLayout(layoutId = "activity_advanced_filter")
public class AdvancedFilterActivity extends ToolbarActivity {
    public static final int NONE = 0;

    @BindView
    private BeautyTextView btvSortBy;
    @BindView
    private FlowLayout flFilterGender;

    /**
     * The filter being edited. The save action and the listeners change this object in place until
     * it is written to the cache.
     */
    public AdvancedFilterBean filter;
    /**
     * toString of the filter taken as it was loaded. Save compares against it, so only edits that
     * change the toString text count as changes.
     */
    public String initialFilter;

    public final MustacheManager mustacheManager = MustacheManager.getInstance();
    public final ArrayList selectedGenders = new ArrayList();
    /**
     * Source used when the intent carries no non-empty extra. "CHOICE_TYPE" selects the choice
     * slot, and any other value selects the gold slot.
     */
    public String searchFrom = "CHOICE_TYPE";
    public final ActivityClickListener genderClickListener = new ActivityClickListener(this, 6);

    /**
     * Static accessor that lets code outside this class reach the private sort-by view.
     */
    public static BeautyTextView getSortByView(AdvancedFilterActivity activity) {
        return activity.btvSortBy;
    }

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_edit_filter);
        setMenuTextRes(R.string.label_save);
        setMenuClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // With no loaded filter, the action returns here without finishing the screen.
                if (filter == null) {
                    return;
                }

                // An unchanged filter skips the cache write and the event, but the screen still
                // finishes below.
                if (!filter.toString().equals(initialFilter)) {
                    if (searchFrom.equals("CHOICE_TYPE")) {
                        if (filter != null) {
                            ACacheHelper.get(App.appContext).put("acache_key_advanced_chioce_filter_bean", filter);
                        }
                    }
                    else {
                        if (filter != null) {
                            ACacheHelper.get(App.appContext).put("acache_key_advanced_gold_filter_bean", filter);
                        }
                    }

                    // The event carries searchFrom, which identifies which of the two slots was
                    // just written.
                    EventBus.getDefault().post(new AdvancedFilterEvent(searchFrom));
                }
                finish();
            }
        });
    }

    @Override
    public final void readIntentExtras() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        String from = getIntent().getStringExtra("extra_advance_search_from");
        if (!TextUtils.isEmpty(from)) {
            searchFrom = from;
        }
    }

    @OnClickEvent(ids = "btvSortBy")
    public void OnClickEvent(View view) {
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.btvSortBy) {
            // Opens the sort picker. The chosen value is handled by AdvancedFilterSortListener,
            // which is given this activity.
            mustacheManager.getSearchSortBy().showDataPickDialog(getSupportFragmentManager(), R.string.label_sortBy, false, new AdvancedFilterSortListener(this));
        }
    }

    @Override
    public final void initContent() {

        // searchFrom must already be set by readIntentExtras at this point, or the choice filter
        // is loaded by default.
        if (searchFrom.equals("CHOICE_TYPE")) {
            filter = SessionCache.getAdvancedChoiceFilter();
        }
        else {
            filter = SessionCache.getAdvancedGoldFilter();
        }
        // The snapshot is taken before the gender default below is applied, so supplying that
        // default counts as a change whenever matchGender is part of toString.
        initialFilter = filter.toString();

        flFilterGender.removeAllViews();
        String selectedKey = filter.getMatchGender();
        // An empty gender falls back to the gender data's total key, and that key is also written
        // into the filter.
        if (TextUtils.isEmpty(selectedKey)) {
            selectedKey = mustacheManager.getFilterGender().getKeyTotal();
            filter.setMatchGender(selectedKey);
        }
        Map<String, String> filterGenderMap = mustacheManager.getFilterGender().getCacheDataMap();
        if (filterGenderMap != null) {
            for (Map.Entry<String, String> entry : filterGenderMap.entrySet()) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_gender_label, null);
                final TextView tvContent = view.findViewById(R.id.tvContent);
                tvContent.setText(entry.getValue());
                // Map keys, and the selected key below, must be decimal integer strings, or
                // Integer.parseInt throws NumberFormatException.
                int key = Integer.parseInt(entry.getKey());
                // The selected key is a bit mask. For example, a selected value of 3 marks keys 1
                // (3 & 1 = 1) and 2 (3 & 2 = 2), but not 4 (3 & 4 = 0).
                if (!TextUtils.isEmpty(selectedKey) && (Integer.parseInt(selectedKey) & key) > 0) {
                    selectedGenders.add(String.valueOf(key));
                    tvContent.setSelected(true);
                }
                // Key and label are stored as view tags so the shared click listener can tell
                // which gender a label stands for.
                tvContent.setTag(R.id.tagKey, entry.getKey());
                tvContent.setTag(R.id.tagValue, entry.getValue());
                tvContent.setOnClickListener(genderClickListener);
                flFilterGender.addView(view, null);
            }
        }
        // Records the filter's sort key as the selected item on the shared sort-by data, then
        // shows that key's display text.
        mustacheManager.getSearchSortBy().selected = filter.getSortBy();
        btvSortBy.setContentText(mustacheManager.getSearchSortBy().getData(filter.getSortBy()));
    }
}
