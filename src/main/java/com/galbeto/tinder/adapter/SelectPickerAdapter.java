/*
 * Backs the list inside LocationChooseDialog, which picks a country, then a state, then a city.
 * getView reuses row views through a ViewHolder tag, and marks the row matching selectedKey (or,
 * when no key is set, selectedValue) with an icon and the theme color. It also attaches a click
 * handler that records the key and reaches the dialog by casting the listener to
 * LocationSelectListener. Depending on currentLevel, the handler writes the chosen level into the
 * dialog's location and labels, clears the lower levels, shows the next list and sets the Done
 * button. notifyDataSetChanged then redraws the rows so the new selection shows.
 */
package com.galbeto.tinder.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import callback.LocationSelectListener;

import com.galbeto.tinder.R;
import com.galbeto.tinder.dialog.LocationChooseDialog;
import com.galbeto.tinder.mustache.LocationItem;

import app.media.UserViewHelper;

public final class SelectPickerAdapter extends BaseAdapter {

    public final Context context;
    public final Dialog dialog;
    public LocationItem[] items;
    /**
     * Stored from a LocationSelectListener and cast back in the click handler to reach the dialog;
     * while it is null, clicks only update selectedKey.
     */
    public final OnItemSelectListener listener;
    public final boolean dismissOnSelect;
    /**
     * Updated on every row click; while it is non-empty it overrides selectedValue when rows are
     * marked.
     */
    public String selectedKey;
    public String selectedValue;

    public interface OnItemSelectListener {
    }

    public SelectPickerAdapter(Context context, LocationItem[] items, LocationSelectListener listener,
                               String selectedKey, String selectedValue, Dialog dialog) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.selectedKey = selectedKey;
        this.selectedValue = selectedValue;
        this.dialog = dialog;
        this.dismissOnSelect = false;
    }

    @Override
    public int getCount() {
        if (items == null)
            return 0;
        else
            return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // No parent is passed, so root layout params in the row layout are ignored.
            convertView = LayoutInflater.from(context).inflate(R.layout.select_picker_choose_item_view, null);
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(R.id.select_picker_choose_item_text);
            holder.selectedIcon = convertView.findViewById(R.id.select_picker_choose_item_selected_img);
            convertView.setTag(holder);
        } else {
            // The holder was stored as the tag when this view was first inflated.
            holder = (SelectPickerAdapter.ViewHolder) convertView.getTag();
        }

        LocationItem item = items[position];
        holder.textView.setText(item.getValue());
        // Reset to the normal color before the match check, because a recycled row may still carry
        // the theme color.
        holder.textView.setTextColor(UserViewHelper.getColorRes(
                R.color.location_item_normal));
        // The selection is matched by key first, otherwise by value.
        if (!TextUtils.isEmpty(selectedKey)) {
            if (items[position].getKey() != null && items[position].getKey().equals(selectedKey)) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
                holder.selectedIcon.setSelected(true);
                holder.textView.setTextColor(UserViewHelper.getColorRes(R.color.text_theme));
            } else {
                holder.selectedIcon.setVisibility(View.INVISIBLE);
            }
        } else if (!TextUtils.isEmpty(selectedValue)) {
            if (items[position].getValue() != null && items[position].getValue().equals(selectedValue)) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
                holder.selectedIcon.setSelected(true);
                holder.textView.setTextColor(UserViewHelper.getColorRes(R.color.text_theme));
            } else {
                holder.selectedIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            // With neither a key nor a value set, no row is marked.
            holder.selectedIcon.setVisibility(View.INVISIBLE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the listener check, so the tapped row is marked even when no listener
                // is present.
                selectedKey = item.getKey();
                if (null != listener) {
                    LocationChooseDialog locationChooseDialog = ((LocationSelectListener) listener).dialog;
                    // Level 0 sets the country, 1 the state and 2 the city; any other level skips
                    // straight to resetting lastClickedId.
                    switch (locationChooseDialog.currentLevel) {
                        case 0:
                            locationChooseDialog.tvCountry.setText(item.getValue());
                            locationChooseDialog.location.setCountry(item.getKey());
                            locationChooseDialog.location.setCountry_name(item.getValue());
                            // A new country blanks state and city in both the location and the
                            // labels, so an earlier lower-level choice cannot remain under a
                            // different country.
                            locationChooseDialog.location.setState("");
                            locationChooseDialog.location.setState_name("");
                            locationChooseDialog.location.setCity_name("");
                            locationChooseDialog.location.setCity("");
                            locationChooseDialog.tvCity.setText("");
                            locationChooseDialog.tvState.setText("");
                            locationChooseDialog.showStates();
                            // Done is enabled only when the state section is not visible after
                            // showStates; a visible state step keeps it disabled until a state is
                            // picked.
                            locationChooseDialog.btnDone.setEnabled(locationChooseDialog.layoutState.getVisibility() != View.VISIBLE);
                            break;
                        case 1:
                            locationChooseDialog.tvState.setText(item.getValue());
                            locationChooseDialog.location.setState(item.getKey());
                            locationChooseDialog.location.setState_name(item.getValue());
                            locationChooseDialog.location.setCity("");
                            locationChooseDialog.location.setCity_name("");
                            locationChooseDialog.tvCity.setText("");
                            locationChooseDialog.showCities();
                            // The same rule one level down: a visible city section keeps Done
                            // disabled.
                            locationChooseDialog.btnDone.setEnabled(locationChooseDialog.layoutCity.getVisibility() != View.VISIBLE);
                            break;
                        case 2:
                            locationChooseDialog.tvCity.setText(item.getValue());
                            locationChooseDialog.location.setCity(item.getKey());
                            locationChooseDialog.location.setCity_name(item.getValue());
                            // City is the last level, so the list is hidden and Done is always
                            // enabled.
                            locationChooseDialog.listLocation.setVisibility(View.GONE);
                            locationChooseDialog.btnDone.setEnabled(true);
                            break;
                        default:
                            break;
                    }
                    locationChooseDialog.lastClickedId = -1;
                    if (dismissOnSelect) {
                        dialog.cancel();
                    }
                }
                // Redraws every row so the icon follows the new selectedKey.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public static final class ViewHolder {
        public TextView textView;
        public ImageView selectedIcon;
    }

}
