/*
 * Lists location names with a first-letter marker, highlights the entry whose key equals
 * selectedKey, and returns the tapped entry to the calling activity. onBindViewHolder stores the
 * position on each ItemViewHolder and fills its bound TextViews; the holder's click handler reads
 * that position back. On a click, the handler treats onItemClickListener as a MergedCallbacks
 * whose target is a LocationChooseActivity. It builds a LocationChooseBean from that activity's
 * locationType and its mustacheBeans entry at the same position, stores it in the activity's
 * intent under "extra_location_choose_bean", sets RESULT_OK and finishes. That lookup relies on
 * mustacheBeans lining up index for index with items.
 */
package com.galbeto.tinder.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import callback.MergedCallbacks;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;

import com.galbeto.tinder.R;
import com.galbeto.tinder.activity.LocationChooseActivity;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.LocationChooseBean;
import com.galbeto.tinder.mustache.LocationItem;

import app.media.UserViewHelper;

public final class LocationChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    public final LocationItem[] items;
    /**
     * Key of the row drawn as selected; null or empty selects no row.
     */
    public final String selectedKey;
    public final LayoutInflater inflater;
    /**
     * Clicks do nothing while this is null. The click handler casts it to MergedCallbacks and its
     * target to LocationChooseActivity, so it must be of that shape.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * Declares no methods; it serves only as the type of the listener field.
     */
    public interface OnItemClickListener {
    }

    public LocationChooseAdapter(Context context, LocationItem[] items, String selectedKey) {
        this.selectedKey = selectedKey;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.length;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = ((ItemViewHolder) holder);
        // Saved so the holder's click handler knows which row was tapped.
        itemHolder.position = position;

        LocationItem item = items[position];
        itemHolder.getAddressNameView(itemHolder).setText(item.getValue());

        // The first letter is shown only where it differs from the previous item's.
        if (position == 0) {
            if (!TextUtils.isEmpty(item.getValue())) {
                itemHolder.getFirstLetterView(itemHolder).setVisibility(View.VISIBLE);
                itemHolder.getFirstLetterView(itemHolder).setText(String.valueOf(item.getValue().charAt(0)));
            }
        } else if (position > 0) {
            if (!TextUtils.isEmpty(item.getValue())) {
                // Only first characters are compared. For example, "Bonn" after "Berlin" hides the
                // letter, and "Bonn" after "Amsterdam" shows "B". An empty previous value shows
                // the letter.
                if (!TextUtils.isEmpty(items[position - 1].getValue())
                        && item.getValue().charAt(0) == items[position - 1].getValue().charAt(0)) {
                    itemHolder.getFirstLetterView(itemHolder).setVisibility(View.GONE);
                } else {
                    itemHolder.getFirstLetterView(itemHolder).setVisibility(View.VISIBLE);
                    itemHolder.getFirstLetterView(itemHolder).setText(String.valueOf(item.getValue().charAt(0)));
                }
            }
        }

        // The selected state is set or cleared on every bind, because a recycled holder would
        // otherwise keep the previous row's state.
        if (!TextUtils.isEmpty(selectedKey) && selectedKey.equals(items[position].getKey())) {
            itemHolder.getAddressNameView(itemHolder).setSelected(true);
        } else {
            itemHolder.getAddressNameView(itemHolder).setSelected(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_location_choose, parent, false);
        return new ItemViewHolder(view);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ItemViewHolder extends BaseViewHolder {

        @BindView
        private TextView tvAddressName;

        @BindView
        private TextView tvFirstLetter;

        public int position;

        public ItemViewHolder(View itemView){
            super(itemView);
        }

        @OnClickEvent(ids = {"tvAddressName"})
        public void onClickEvent(View v) {
            // Taps that UserViewHelper reports as double clicks are ignored, so a quick second tap
            // does not build a second result.
            if (UserViewHelper.isDoubleClick()) {
                return;
            }
            if (null != onItemClickListener) {
                int pos = position;
                // Row data is read from the activity's mustacheBeans, not from this adapter's
                // items.
                LocationChooseActivity locationChooseActivity = (LocationChooseActivity) ((MergedCallbacks) onItemClickListener).target;
                LocationChooseBean locationChooseBean = new LocationChooseBean();
                locationChooseBean.setCurrentLocationType(locationChooseActivity.locationType);
                locationChooseBean.setCurrentChooseId(locationChooseActivity.mustacheBeans[pos].getKey());
                locationChooseBean.setCurrentChooseName(locationChooseActivity.mustacheBeans[pos].getValue());
                // The launching intent is reused when present, so its existing extras go back
                // together with the new bundle.
                Intent intent = locationChooseActivity.getIntent();
                if (intent == null) {
                    intent = new Intent();
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_location_choose_bean", locationChooseBean);
                intent.putExtras(bundle);
                locationChooseActivity.setResult(Activity.RESULT_OK, intent);
                locationChooseActivity.finish();
            }
        }

        public static TextView getAddressNameView(ItemViewHolder itemViewHolder) {
            return itemViewHolder.tvAddressName;
        }

        public static TextView getFirstLetterView(ItemViewHolder itemViewHolder) {
            return itemViewHolder.tvFirstLetter;
        }
    }
}
