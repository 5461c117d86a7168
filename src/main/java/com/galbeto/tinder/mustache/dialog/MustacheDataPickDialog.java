/*
 * Shows a bottom-anchored dialog that lists a MustacheBase's options through MustacheDataAdapter
 * and reports the chosen keys and their display text to an OnDataPickListener. onViewCreated reads
 * the arguments and builds the adapter. onStart then sizes the window and, once per view creation,
 * scrolls to the first selected row or else to the default row. In single select a tap submits at
 * once, while in multi select the done button submits and is tinted by whether anything is
 * selected. submitSelection builds a comma list of the selected keys, their values in list order
 * and the sum of the keys that are numeric.
 */
package com.galbeto.tinder.mustache.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.mustache.MustacheBase;
import com.galbeto.tinder.mustache.adapter.MustacheDataAdapter;
import com.galbeto.tinder.mustache.manager.MustacheManager;

import app.media.ScreenUtils;
import app.media.ViewInjector;
import ui.decor.ListDividerDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ui.OnDataPickListener;

public class MustacheDataPickDialog extends DialogFragment implements MustacheDataAdapter.DismissListener {
    public Context context;
    public MustacheBase mustacheData;
    public List<Map.Entry<String, String>> cacheDataList;
    /**
     * Must be set before onViewCreated, which passes it to the adapter and reads it to find the
     * default entry.
     */
    public Map<String, String> linkedKeys;//联动keys
    /**
     * The window height in pixels, recomputed on each onStart.
     */
    public int contentHeight;
    public int titleRes;
    public MustacheDataAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Row index of mustacheData.defaultKey, used for scrolling when nothing is selected.
     */
    public int defaultIndex;
    public OnDataPickListener listener;
    public boolean multiSelect = false;
    public boolean requireSelection = true; // 为false时，未选中且未排除任何选项则不提交
    public ArrayList needGoldKeys = null;// 需要黄金会员的配料keys
    public String selectedKeys;// 外部选择的keys
    public String excludedKeys = "";// 外部排除的keys
    @BindView(id = "ibBack")
    private TextView ibBack;// back button
    @BindView
    private TextView tvTitle;
    @BindView
    private TextView tvSubtitle;
    @BindView
    private TextView ibDone;
    @BindView
    private ViewGroup lnlContent;
    @BindView
    private View vTitleDivider;
    @BindView
    private RecyclerView rvDataList;
    public final int scrollOffsetDp = 50;// 列表滚动至被选项时，相对中间的偏移(dp)
    public int firstSelectedPos = -1; // 被选项在列表中的位置

    @OnClickEvent(ids = {"ibBack", "ibDone"})
    public void onClickEvent(View view) {
        int id = view.getId();
        // Back dismisses the dialog and then reports a cancel, without submitting.
        if (id == R.id.ibBack) {
            dismiss();
            if (listener != null) {
                listener.onCanceled();
            }
        } else if (id == R.id.ibDone) {
            submitSelection();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.AppTheme_MustacheDialog);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps close only single-select dialogs.
        // The arguments are read here because onViewCreated, which fills multiSelect, runs later.
        getDialog().setCanceledOnTouchOutside(!(getArguments() != null && getArguments().getBoolean("arg_is_multi_select")));
        View view = inflater.inflate(R.layout.dialog_mustache_choose, container);
        // Injection must run before onViewCreated uses tvTitle, rvDataList and the other bound
        // views.
        ViewInjector.getInstance().inject(view, this);
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            int screenWidth = ScreenUtils.getScreenWidth();
            // Uses mustacheData and layoutManager, which onViewCreated sets up, and a fragment
            // runs onViewCreated before onStart.
            int dialogHeight = mustacheData.dialogHeight;
            contentHeight = 0;
            // Measuring with 0,0 is UNSPECIFIED in both directions, which gives the content's
            // natural height. That height is capped at dialogHeight unless the height is fixed.
            // Example: a natural height of 900px with a dialogHeight of 600 gives 600.
            lnlContent.measure(0, 0);
            contentHeight = Math.min(lnlContent.getMeasuredHeight(), dialogHeight);
            if (mustacheData.isFixedHeight) {
                contentHeight = dialogHeight;
            }

            dialog.getWindow().setGravity(Gravity.BOTTOM);
            getDialog().getWindow().setLayout(screenWidth, contentHeight);

            // onStart runs again each time the dialog returns to the foreground. The -1 check
            // limits the scroll to once after each onViewCreated, which resets the value.
            if (-1 == firstSelectedPos) {// 尚未计算被选项位置
                firstSelectedPos = mustacheData.getFirstSelectedIndex(selectedKeys, multiSelect ? 1 : 2);
                int pDp = scrollOffsetDp;
                if (firstSelectedPos > 0) {// 有被选项
                    // The position is moved by one in multi select, and the offset puts the row
                    // about scrollOffsetDp above the middle. Example: a height of 600px and 50dp
                    // at density 2 give 300 - 100 = 200px from the top. An index of 0 is not
                    // scrolled.
                    layoutManager.scrollToPositionWithOffset(multiSelect ? firstSelectedPos + 1 : firstSelectedPos, contentHeight / 2 - ScreenUtils.dpToPx(pDp));
                } else if (defaultIndex > 0) {// 无被选项，存在默认项
                    layoutManager.scrollToPositionWithOffset(multiSelect ? defaultIndex + 1 : defaultIndex, contentHeight / 2 - ScreenUtils.dpToPx(pDp));
                }
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        firstSelectedPos = -1;
        if (getArguments() != null) {
            try {
                // If the argument can't be read as a MustacheBase, a newly constructed one is used
                // instead.
                mustacheData = (MustacheBase) getArguments().getSerializable("arg_mustache_data");
            } catch (Exception e) {
                e.printStackTrace();
                mustacheData = new MustacheBase();
            }
            titleRes = getArguments().getInt("arg_title");
            multiSelect = getArguments().getBoolean("arg_is_multi_select");
            selectedKeys = getArguments().getString("arg_selected_keys");
            excludedKeys = getArguments().getString("arg_excluded_keys");
            if (getArguments().getStringArrayList("arg_need_gold_keys") != null) {
                needGoldKeys = getArguments().getStringArrayList("arg_need_gold_keys");
            }
        }

        defaultIndex = mustacheData.getFirstSelectedIndex(mustacheData.defaultKey, multiSelect ? 1 : 2);
        tvTitle.setText(titleRes);
        if (ibDone != null) {// 多选才有确认按钮
            if (multiSelect) {
                ibDone.setVisibility(View.VISIBLE);
            } else {
                ibDone.setVisibility(View.GONE);
            }
            //初始化确认按钮状态
            if (multiSelect) {//multiSelect的时候可能没有selected
                // Sets a first guess from the raw key string. It is recomputed after the adapter
                // has resolved the keys into entries.
                boolean hasSelected = !TextUtils.isEmpty(selectedKeys);
                updateButtonState(ibDone, hasSelected);
            }
        }

        // 列表
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDataList.addItemDecoration(new ListDividerDecoration(context, R.color.divider_color));
        rvDataList.setLayoutManager(layoutManager);

        // multiSelect, selectedKeys, excludedKeys and needGoldKeys must already be read from the
        // arguments, because the adapter fixes its starting sets here.
        adapter = new MustacheDataAdapter(context, mustacheData, multiSelect, selectedKeys, excludedKeys, needGoldKeys);
        adapter.layoutRes = mustacheData.layoutRes;

        adapter.setOnDismissDialogListener(this);
        cacheDataList = mustacheData.getCacheDataList();
        // 是否需要联动
        adapter.linkedKeys = linkedKeys;
        // The first entry marked one_to_all becomes the adapter's default entry, which multi
        // select falls back to when the last pick is removed.
        if (linkedKeys != null) {
            for (Map.Entry<String, String> linkEntry : linkedKeys.entrySet()) {
                if (linkEntry.getValue().equals("one_to_all")) {// one to all 组
                    for (Map.Entry<String, String> entry : adapter.cacheDataList) {
                        if (linkEntry.getKey().equals(entry.getKey())) {
                            adapter.defaultEntry = entry;
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // In multi select a tap only re-tints the done button, while in single select it submits
        // straight away.
        adapter.selectionListener = selected -> {
            if (multiSelect) {
                updateButtonState(ibDone, !selected.isEmpty());
            } else {
                submitSelection();
            }
        };
        // 0 removes the adapter's cap on selections.
        adapter.maxSelectCount = 0;
        View dialogHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_mustache_header, null);
        TextView tvTips = dialogHeaderView.findViewById(R.id.tvTitle);
        if (multiSelect) {
            // The header row exists only in multi select, and only when the manager is
            // initialized. It is set before setAdapter so that the first item count includes it.
            if (MustacheManager.getInstance().initialized) {// 含有『随机生成钮』
                adapter.headerView = dialogHeaderView;
                if (!TextUtils.isEmpty(null)) {// 提示语
                    tvTips.setText(null);
                }
            } else {
                ibBack.setVisibility(View.VISIBLE);
                if (vTitleDivider != null) {
                    vTitleDivider.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(null)) {// 提示语
                    tvSubtitle.setVisibility(View.VISIBLE);
                    tvSubtitle.setText(null);
                } else {
                    ibBack.setVisibility(View.GONE);
                    if (vTitleDivider != null) {
                        vTitleDivider.setVisibility(View.GONE);
                    }
                    tvSubtitle.setVisibility(View.GONE);
                }
            }
        } else {
            if (!MustacheManager.getInstance().initialized) {
                ibBack.setVisibility(View.GONE);
                if (vTitleDivider != null) {
                    vTitleDivider.setVisibility(View.GONE);
                }
            }
            tvSubtitle.setVisibility(View.GONE);
        }
        rvDataList.setAdapter(adapter);

        //初始化确认按钮状态
        if (multiSelect) {
            // Uses the entries the adapter actually resolved, which replaces the guess taken from
            // the key string.
            boolean hasSelected = adapter.selectedEntries != null && adapter.selectedEntries.size() > 0;
            updateButtonState(ibDone, hasSelected);
        }
    }

    /**
     * Changes only the color. A click on done still reaches submitSelection, which makes its own
     * emptiness check.
     */
    public final void updateButtonState(View button, boolean isEnable) {
        if (button instanceof TextView) {
            if (!isEnable) {
                ((TextView) button).setTextColor(ContextCompat.getColor(context, R.color.white50));
            } else {
                ((TextView) button).setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        } else if (button instanceof ImageView) {
            if (!isEnable) {
                ((ImageView) button).setColorFilter(ContextCompat.getColor(context, R.color.black10), PorterDuff.Mode.MULTIPLY);
            } else {
                ((ImageView) button).clearColorFilter();
            }
        }
    }

    /**
     * Runs when requireSelection is true, or when something is selected or excluded. Otherwise
     * nothing happens and the dialog stays open.
     */
    public final void submitSelection() {
        Set<Map.Entry<String, String>> selectedKeysSet = adapter.selectedEntries;
        HashSet<Map.Entry<String, String>> excludedKeysSet = adapter.excludedEntries;
        //如果没有选中任何选项或者do not care
        if (requireSelection || !(
                (selectedKeysSet == null || selectedKeysSet.size() == 0)
                        && (excludedKeysSet == null || excludedKeysSet.size() == 0))
        ) {
            StringBuilder builder = new StringBuilder();
            int amountSeconds = 0;
            for (Map.Entry<String, String> item : selectedKeysSet) {
                builder.append(item.getKey());
                builder.append(",");
                try {
                    // Keys that parse as integers are added into amountSeconds, and other keys are
                    // skipped. Example: keys "30", "x" and "15" give 45.
                    amountSeconds += Integer.parseInt(item.getKey());
                } catch (NumberFormatException e) {
                }
            }
            StringBuilder contentBuilder = new StringBuilder();
            // 服务数据的位置
            List<Map.Entry<String, String>> cacheDataList = mustacheData.getCacheDataList();
            // Records each selected entry's index in the cache list and sorts the indexes, so
            // values come out in list order rather than in pick order. A selected key that is not
            // in the list leaves its slot at 0.
            int[] selectedIndexs = new int[selectedKeysSet.size()];
            int selectedIndex = 0;
            for (Map.Entry<String, String> item : selectedKeysSet) {
                for (int i = 0; i < cacheDataList.size(); i++) {
                    Map.Entry<String, String> serverItem = cacheDataList.get(i);
                    if (serverItem.getKey().equals(item.getKey())) {
                        selectedIndexs[selectedIndex] = i;
                        break;
                    }
                }
                selectedIndex++;
            }
            Arrays.sort(selectedIndexs);

            for (int i = 0; i < selectedIndexs.length; i++) {
                contentBuilder.append(cacheDataList.get(selectedIndexs[i]).getValue());
                contentBuilder.append(", ");
            }
            String selectedValues = contentBuilder.toString();

            // Drops the trailing separator. Example: "3,7," becomes "3,7", and the value text
            // loses its final ", " the same way.
            if (builder.toString().endsWith(",")) {
                String keys = builder.substring(0, builder.length() - 1);
                builder = new StringBuilder(keys);
            }
            if (selectedValues.endsWith(", ")) {
                selectedValues = selectedValues.substring(0, selectedValues.length() - 2);
            }
            // multi select时，没有选中项也没有排除项则不提交
            if (multiSelect && TextUtils.isEmpty(selectedValues) && excludedKeysSet.size() == 0 && TextUtils.isEmpty(excludedKeys)) {
                return;
            }
            // Dismisses before notifying, so the listener runs after the dialog is closing.
            dismiss();
            if (listener != null) {
                listener.onSelected(builder.toString(), selectedValues, amountSeconds);
            }
        }
    }
}
