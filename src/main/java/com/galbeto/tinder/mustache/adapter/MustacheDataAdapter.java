/*
 * Backs a RecyclerView of key/value options from a MustacheBase and tracks which entries are
 * selected and, in three-state mode, which are excluded. The constructor fills selectedEntries and
 * excludedEntries from key strings. onBindViewHolder draws each row from those two sets. The view
 * holder's click handler changes the sets, passes the live selected set to selectionListener and
 * redraws the whole list. An optional headerView takes position 0 and moves every data row down by
 * one. In single select, a tap on a restricted key by a non-member opens the "Spoil" route and
 * dismisses the dialog instead of selecting.
 */
package com.galbeto.tinder.mustache.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.mustache.MustacheBase;
import com.galbeto.tinder.mustache.dialog.MustacheDataPickDialog;

import base.BaseViewHolder;
import router.Router;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MustacheDataAdapter extends RecyclerView.Adapter {
    public final MustacheBase mustacheData;
    /**
     * Sets the row order. Its entries are matched against selectedEntries and excludedEntries with
     * contains, so they must equal the entries that the MustacheBase lookups return.
     */
    public final List<Map.Entry<String, String>> cacheDataList;
    public final LayoutInflater inflater;
    public final boolean multiSelect;
    public final Context context;
    public final String initialKey;
    public final List<String> restrictedKeys; // 需要金牌会员的配料keys
    public Map.Entry<String, String> defaultEntry;// 默认选项
    /**
     * Keeps insertion order, so the dialog's key string lists picks in the order they were made.
     * In single select it never holds more than one entry, because the constructor adds at most
     * one and a tap clears the set before adding.
     */
    public final LinkedHashSet<Map.Entry<String, String>> selectedEntries = new LinkedHashSet<>();
    /**
     * After construction, only taps in stateMode change this set.
     */
    public final HashSet<Map.Entry<String, String>> excludedEntries = new HashSet<>();
    public DismissListener dismissListener;
    /**
     * Switches rows to a three-state text label. Each view holder reads it when it is built, so it
     * must be set before the list creates its holders.
     */
    public boolean stateMode = false;
    public Map<String, String> linkedKeys;//联动keys
    public boolean oneToAllActive = false;// one to all 联动生效
    public String oneToAllKey = "";
    public SelectionListener selectionListener;
    public int maxSelectCount;// 最大可选数（为0时不限制）
    /**
     * When non-null it becomes item 0, and each data row reads cacheDataList at position minus
     * one. It must be in place before the adapter is attached, because getItemCount counts it.
     */
    public View headerView;
    public int layoutRes = R.layout.item_mustache_pick_dialog;

    /**
     * The header view type is chosen only for position 0, and only while headerView is set.
     */
    public final int normalViewType = 1000;
    public final int headerViewType = 1001;

    public void setOnDismissDialogListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Fills the starting sets from key strings. In multi select both strings go through
     * getDataSetByKeys. In single select a key is selected only if it is present in the cache map,
     * and it is excluded only if it equals a listed key. Example: in single select, an initialKey
     * of "3" that is absent from the map leaves nothing selected.
     */
    public MustacheDataAdapter(Context context, MustacheBase data, boolean isMultiSelect, String initialKey, String excludedKey, List<String> restrictedKeys) {
        this.context = context;
        this.mustacheData = data;
        this.cacheDataList = data.getCacheDataList();
        this.stateMode = false;
        this.multiSelect = isMultiSelect;
        this.initialKey = initialKey;
        this.restrictedKeys = restrictedKeys;
        selectedEntries.clear();
        if (multiSelect) {// 多选
            Set<Map.Entry<String, String>> initialSelectedSet = data.getDataSetByKeys(initialKey);
            selectedEntries.addAll(initialSelectedSet);
        } else {// 单选
            if (data.getCacheDataMap().containsKey(initialKey)) {
                selectedEntries.add(data.getDataEntryByKey(initialKey));
            }
        }

        excludedEntries.clear();
        // Single-select only excludes when excludedKey is non-empty and matches a listed key.
        // Multi-select resolves excludedKey as a key set.
        if (!multiSelect) {
            for (int i = 0; i < cacheDataList.size(); i++) {
                Map.Entry<String, String> entry = cacheDataList.get(i);
                if (TextUtils.isEmpty(excludedKey) || !entry.getKey().equals(excludedKey)) {
                    continue;
                }
                Map.Entry<String, String> excludedEntry = data.getDataEntryByKey(excludedKey);
                excludedEntries.add(excludedEntry);
                break;
            }
        } else {
            Set<Map.Entry<String, String>> excludedEntrySet = data.getDataSetByKeys(excludedKey);
            excludedEntries.addAll(excludedEntrySet);
        }

        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        // Example: 12 cached entries plus a header give 13 items.
        int size = cacheDataList == null ? 0 : cacheDataList.size();
        if (headerView != null) {
            size += 1;
        }
        return size;
    }

    @Override
    public final int getItemViewType(int position) {
        boolean isHeader = headerView != null && position == 0;
        return isHeader ? headerViewType : normalViewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == headerViewType) {// headerView
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(params);
            return new MustacheDataViewHolder(headerView);
        }
        // 选项
        view = inflater.inflate(layoutRes, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MustacheDataViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean isHeader = headerView != null && position == 0;
        if (isHeader) {// headerView
            return;
        }

        // Example: with a header present, position 5 reads cacheDataList index 4.
        int dataPos = headerView != null ? position - 1 : position;
        Map.Entry<String, String> entry = cacheDataList.get(dataPos);
        MustacheDataViewHolder dataViewHolder = (MustacheDataViewHolder) holder;
        dataViewHolder.entry = entry;
        String optionContent = entry.getValue();

        // Gold 标识
        boolean needGold = optionContent.split("_").length > 1 && "gold".equals(optionContent.split("_")[1]);
        if (!needGold) {// 在restrictedKeys中的选项同样需要Gold
            String optionKey = entry.getKey();
            if (!TextUtils.isEmpty(optionKey) && restrictedKeys != null && restrictedKeys.size() > 0) {
                for (String restrictedKey : restrictedKeys) {
                    if (optionKey.equals(restrictedKey)) {
                        needGold = true;
                        break;
                    }
                }
            }
        }
        if (needGold) {
            dataViewHolder.imIcon.setVisibility(View.VISIBLE);
        } else {
            dataViewHolder.imIcon.setVisibility(View.GONE);
        }
        optionContent = optionContent.split("_")[0];
        if (!TextUtils.isEmpty(optionContent)) {
            //去掉首个(G)和(O)标志，并合并多余空格
            optionContent = optionContent.replaceFirst("\\((G)\\)", "").replaceFirst("\\((O)\\)", "").replaceAll("\\s{2,}", " ");
        }
        dataViewHolder.tvOption.setText(optionContent);
        Set<Map.Entry<String, String>> tempEntries = selectedEntries;
        // A row that is not selected gets INVISIBLE rather than GONE, which keeps the check icon's
        // space reserved.
        if (!stateMode) {// 包括单选和多选
            boolean isSelected = tempEntries.contains(entry);
            if (isSelected) {
                dataViewHolder.ivSelected.setVisibility(View.VISIBLE);
                dataViewHolder.tvOption.setSelected(true);
            } else {
                dataViewHolder.ivSelected.setVisibility(View.INVISIBLE);
                dataViewHolder.tvOption.setSelected(false);
            }
        } else {// 多选 + three state
            // Selected is checked before Excluded, so an entry that is in both sets shows as
            // Selected.
            if (tempEntries.contains(entry)) {
                applyState(MustacheDataViewHolder.getSelectedStateView(dataViewHolder), SelectionState.Selected);
            } else if (excludedEntries.contains(entry)) {
                applyState(MustacheDataViewHolder.getSelectedStateView(dataViewHolder), SelectionState.Excluded);
            } else {
                applyState(MustacheDataViewHolder.getSelectedStateView(dataViewHolder), SelectionState.Normal);
            }

        }

        // Remembers the icon of the initially selected row so that the first single-select tap can
        // hide it. Every bind of that row assigns it again.
        if (!multiSelect && entry.getKey().equals(initialKey)) {
            lastSelectedIcon = dataViewHolder.ivSelected;
        }
    }

    /**
     * The state holds resource ids, and they are resolved here against the adapter's context.
     */
    public final void applyState(TextView tvSelectedState, SelectionState state) {
        tvSelectedState.setText(state.promptMessage);
        tvSelectedState.setTextColor(ContextCompat.getColor(context, state.promptTextColor));
    }

    /**
     * Holds the check icon most recently shown as selected in single select. A tap hides it before
     * showing its own icon.
     */
    public ImageView lastSelectedIcon;

    /**
     * The click path casts this listener to MustacheDataPickDialog to dismiss it, so the object
     * passed in is expected to be that dialog.
     */
    public interface DismissListener {
    }

    /**
     * Told the current selection after every tap.
     */
    public interface SelectionListener {
        /**
         * Receives the adapter's own selectedEntries set, not a copy.
         */
        void onSelectionChanged(Set<Map.Entry<String, String>> selected);
    }

    /**
     * The annotated fields are found by id. entry is set on each bind and read by the click
     * handler.
     */
    public class MustacheDataViewHolder extends BaseViewHolder {
        @BindView(id = "tvOption")
        public TextView tvOption;
        @BindView(id = "ivSelected")
        public ImageView ivSelected;
        @BindView(id = "tvSelectedState")
        private TextView tvSelectedState;
        @BindView(id = "imIcon")
        public ImageView imIcon;

        public Map.Entry<String, String> entry;

        public MustacheDataViewHolder(View itemView) {
            super(itemView);
            // Header rows also use this holder, so these views may be missing and are checked for
            // null.
            if (stateMode && ivSelected != null && tvSelectedState != null) {
                ivSelected.setVisibility(View.GONE);
                tvSelectedState.setVisibility(View.VISIBLE);
                tvSelectedState.setText(R.string.mustache_dialog_item_state_normal);
            }
        }

        @OnClickEvent(ids = {"lnlRootView"})
        public void onOptionSelect(View view) {
            // A tap on an entry with an empty key changes nothing and only reports the current
            // selection. In single select, the dialog's listener then submits it.
            if (TextUtils.isEmpty(entry.getKey())) {
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(selectedEntries);
                }
                return;
            }
            if (!multiSelect) {
                if (restrictedKeys != null && restrictedKeys.size() > 0 && !App.getUser().isMember()) {
                    // 是需要判断黄金会员的配料
                    for (String restrictedKey : restrictedKeys) {
                        if (entry.getKey().equals(restrictedKey)) {
                            Router.getInstance().navigate(context, "Spoil", null, -1);
                            if (dismissListener != null) {
                                ((MustacheDataPickDialog) dismissListener).dismiss();
                            }
                            return;
                        }
                    }
                }
                // 单选
                selectedEntries.clear();
                if (lastSelectedIcon != null) {
                    lastSelectedIcon.setVisibility(View.INVISIBLE);
                }
                ivSelected.setVisibility(View.VISIBLE);
                lastSelectedIcon = ivSelected;

                // Cuts any underscore suffix out of the cached entry's own value before storing
                // it. The submitted text then leaves out markers such as "_gold".
                entry.setValue(entry.getValue().split("_")[0]);
                selectedEntries.add(entry);
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(selectedEntries);
                }
            } else {
                // 多选
                if (!stateMode) {// 包括单选和多选
                    boolean isSelected = selectedEntries.contains(entry);
                    if (isSelected) {// 已经被选
                        selectedEntries.remove(entry);
                        ivSelected.setVisibility(View.INVISIBLE);
                        // When there is a default entry, deselecting while at most one pick
                        // remains keeps the check shown, and a set that becomes empty falls back
                        // to the default. Example: with selection {A}, tapping A removes it, the
                        // size becomes 0, and defaultEntry is added.
                        if (defaultEntry != null && selectedEntries.size() <= 1) {// 默认的始终为选中的，且至少有一个被选
                            ivSelected.setVisibility(View.VISIBLE);
                            if (selectedEntries.size() == 0) {
                                selectedEntries.add(defaultEntry);
                            }
                        }
                    } else {// 未被选

                        // 刷新联动组
                        if (linkedKeys != null) {
                            // oneToAllActive follows whether the one_to_all group's entry is
                            // currently selected, checked on every fresh pick.
                            for (Map.Entry<String, String> linkEntry : linkedKeys.entrySet()) {
                                if (linkEntry.getValue().equals("one_to_all")) {// one to all 组
                                    oneToAllKey = linkEntry.getKey();
                                    oneToAllActive = selectedEntries.contains(mustacheData.getDataEntryByKey(oneToAllKey));
                                    break;
                                }
                            }
                            // Picking the one_to_all entry clears every other pick. Picking an
                            // entry whose linked value lists keys removes those keys' entries
                            // first. Example: with linkedKeys {"2":"3,4"}, tapping 2 removes the
                            // entries for 3 and 4.
                            if (linkedKeys.containsKey(entry.getKey())) {
                                String linkKeysString = linkedKeys.get(entry.getKey());
                                if (linkKeysString.equals("one_to_all")) {// one to all 组
                                    oneToAllActive = true;
                                    oneToAllKey = entry.getKey();
                                    selectedEntries.clear();
                                } else {
                                    Set<Map.Entry<String, String>> linkEntrySet = mustacheData.getDataSetByKeys(linkKeysString);// 需要被清除的组
                                    if (linkEntrySet != null && linkEntrySet.size() >= 0) {
                                        selectedEntries.removeAll(linkEntrySet);
                                    }
                                }
                            } else {
                                // When an unlinked entry is picked while one_to_all is active, the
                                // one_to_all entry is dropped. Otherwise, each group whose comma
                                // list contains this key has its own entry removed. Wrapping both
                                // strings in commas makes "1" match ",1,3," but not ",12,".
                                if (oneToAllActive) {// one to all 组已有配料
                                    selectedEntries.remove(mustacheData.getDataSetByKeys(oneToAllKey).iterator().next());
                                } else {
                                    for (Map.Entry<String, String> linkEntry : linkedKeys.entrySet()) {
                                        String allKeysString = "," + linkEntry.getValue() + ",";
                                        String entryKey = "," + entry.getKey() + ",";
                                        if (allKeysString.contains(entryKey)) {
                                            selectedEntries.remove(mustacheData.getDataSetByKeys(linkEntry.getKey()).iterator().next());
                                        }
                                    }
                                }
                            }
                        }

                        // Adds the entry only while the set is below the cap, and 0 means no cap.
                        // Example: with a cap of 3 and 3 already picked, the tap adds nothing,
                        // though any linked removals above have already happened.
                        if (maxSelectCount == 0 || (maxSelectCount != 0 && selectedEntries.size() < maxSelectCount)) {
                            selectedEntries.add(entry);
                            ivSelected.setVisibility(View.VISIBLE);
                        }
                    }
                } else {// 多选 + three state
                    // Each tap moves the entry through the cycle Normal to Selected to Excluded
                    // and back to Normal.
                    if ((!selectedEntries.contains(entry) && !excludedEntries.contains(entry))) {// 普通状态
                        selectedEntries.add(entry);
                    } else if (selectedEntries.contains(entry)) {// 已被选中
                        selectedEntries.remove(entry);
                        excludedEntries.add(entry);
                    } else if (excludedEntries.contains(entry)) {// 已被排除
                        excludedEntries.remove(entry);
                    }
                }
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(selectedEntries);
                }
            }

            // A full redraw is needed because one tap can change other rows too, through the
            // hidden single-select icon, linked removals or the default entry.
            MustacheDataAdapter.this.notifyDataSetChanged();
        }

        public static TextView getSelectedStateView(MustacheDataViewHolder dataViewHolder) {
            return dataViewHolder.tvSelectedState;
        }
    }

    /**
     * Pairs each state's label string resource with the text color resource that applyState uses.
     */
    public enum SelectionState {
        Normal(R.string.mustache_dialog_item_state_normal, R.color.mustache_data_option_state_normal),
        Selected(R.string.mustache_dialog_item_state_selected, R.color.mustache_data_option_state_selected),
        Excluded(R.string.mustache_dialog_item_state_excluded, R.color.mustache_data_option_state_excluded);

        final int promptMessage;
        final int promptTextColor;

        SelectionState(int promptStringRes, int promptTextColor) {
            this.promptMessage = promptStringRes;
            this.promptTextColor = promptTextColor;
        }
    }
}
