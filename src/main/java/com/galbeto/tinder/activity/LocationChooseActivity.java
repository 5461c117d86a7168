/*
 * Lists the location entries passed in the intent so the user can pick a country, state or city.
 * Extras supply the current id, the entries and the type before injection. initContent builds the
 * adapter with the current id and scrolls the chosen entry near the top. The listeners are then
 * attached to the side letter bar and to the list items. scrollToLetter jumps to the first entry
 * whose value starts with a given prefix.
 */
package com.galbeto.tinder.activity;

import android.text.TextUtils;

import callback.MergedCallbacks;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.adapter.LocationChooseAdapter;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.bean.LocationChooseBean;
import com.galbeto.tinder.mustache.LocationItem;
import com.galbeto.tinder.recylerview.WrapContentLinearLayoutManager;
import com.galbeto.tinder.view.slidebar.WaveSlideBar;

import app.event.EventDispatcher;

@BindLayout(layoutId = "activity_location_choose")
public class LocationChooseActivity extends ToolbarActivity {
    public static final int DEFAULT_TYPE;
    @BindView
    private RecyclerView rv_Address;
    @BindView
    private WaveSlideBar slide_bar;
    public LocationChooseAdapter adapter;
    /**
     * Key of the entry already chosen. It may be null or empty, in which case no initial scroll
     * happens.
     */
    public String currentChooseId;
    /**
     * Entries shown in the list, in the order given by the intent bean; scrollToLetter relies on
     * that order.
     */
    public LocationItem[] mustacheBeans;
    /**
     * Selects the title in initTitle; the activity keeps no other use of it.
     */
    public int locationType;

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * Linear search for the first value that starts with str; with no match, i ends equal to the
     * array length. smoothScrollToPosition begins an animated scroll, and
     * scrollToPositionWithOffset then jumps so that the item sits at the top.
     */
    public static void scrollToLetter(LocationChooseActivity locationChooseActivity, String str) {
        int i = 0;
        while (true) {
            if (i >= locationChooseActivity.mustacheBeans.length) {
                break;
            } else if (locationChooseActivity.mustacheBeans[i].getValue().startsWith(str)) {
                break;
            } else {
                i++;
            }
        }
        locationChooseActivity.rv_Address.smoothScrollToPosition(i);
        ((LinearLayoutManager) locationChooseActivity.rv_Address.getLayoutManager()).scrollToPositionWithOffset(i, 0);
    }

    @Override
    public final void initListeners() {
        // Both listeners are attached after initContent, so the adapter already exists.
        this.slide_bar.setOnSelectIndexItemListener(new EventDispatcher(this, 11));
        this.adapter.setOnItemClickListener(new MergedCallbacks(this, 12));
    }

    @Override
    public final void initTitle() {
        // -1 gives the country title, 1 state and 2 city. Any other value, including 0, leaves the
        // title unset.
        int i = this.locationType;
        if (-1 == i) {
            setTitleRes(R.string.Country);
        } else if (1 == i) {
            setTitleRes(R.string.StateName);
        } else if (2 == i) {
            setTitleRes(R.string.City);
        }
    }

    @Override
    public final void readIntentExtras() {
        // Without extras the fields keep their defaults. With extras, the value under
        // extra_location_choose_bean must be a LocationChooseBean or the cast throws.
        if (!(getIntent() == null || getIntent().getExtras() == null)) {
            LocationChooseBean locationChooseBean = (LocationChooseBean) getIntent().getExtras().getSerializable("extra_location_choose_bean");
            this.currentChooseId = locationChooseBean.getCurrentChooseId();
            this.mustacheBeans = locationChooseBean.getMustacheBeans();
            this.locationType = locationChooseBean.getCurrentLocationType();
        }
    }

    @Override
    public final void initContent() {
        this.adapter = new LocationChooseAdapter(this.context, this.mustacheBeans, this.currentChooseId);
        this.rv_Address.setLayoutManager(new WrapContentLinearLayoutManager(this.context, false));
        this.rv_Address.setAdapter(this.adapter);
        String str = this.currentChooseId;
        if (!TextUtils.isEmpty(str)) {
            LocationItem[] mustacheBeanArr = this.mustacheBeans;
            int i = 0;
            for (LocationItem mustacheBean : mustacheBeanArr) {
                // Keys are matched with equals, and the first match wins.
                if (str.equals(mustacheBean.getKey())) {
                    break;
                }
                i++;
            }
            // An id that is not in the list leaves it at the top.
            if (i == mustacheBeanArr.length) {
                i = 0;
            }
            // Up to five rows are kept above the match: index 8 scrolls to 3, while indexes 0 to 5
            // scroll to the index itself.
            if (i > 5) {
                i -= 5;
            }
            ((LinearLayoutManager) this.rv_Address.getLayoutManager()).scrollToPositionWithOffset(i, 0);
        }
    }
}
