/*
 * Fills a RecyclerView inside a FunctionDialog with one row per function name string, each row
 * showing an icon and a label taken from that name. onCreateViewHolder inflates the row, and
 * onBindViewHolder stores the row's position in the holder and fills in the icon, label and
 * background. A tap on the row root reports that stored position, together with the dialog, to the
 * listener field. The listener is a public field set from outside and may be null, in which case
 * taps do nothing.
 */
package com.galbeto.tinder.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.dialog.FunctionDialog;

import java.util.List;

import base.BaseViewHolder;
import listener.OnDialogItemClickListener;
import util.Utils;

public final class FunctionDialogAdapter extends RecyclerView.Adapter {
    public final FunctionDialog dialog;
    public OnDialogItemClickListener listener;
    public Context context;
    public List<String> items;

    public FunctionDialogAdapter(Context context, List<String> items, FunctionDialog dialog) {
        this.context = context;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemCount returns 0 and the RecyclerView asks for no
        // rows to bind.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FunctionHolder) {
            FunctionHolder holder1 = (FunctionHolder) viewHolder;
            holder1.position = position;
            // position indexes items directly; binding only happens for positions below
            // getItemCount, so items is non-null here.
            String s = items.get(position);
            // icon is looked up by name: asd_<function name in lower case>
            holder1.ivLeft.setImageResource(
                    App.instance.getResources().getIdentifier(String.format("asd_%s", s.toLowerCase()),
                            "drawable", App.instance.getPackageName())
            );
            // Underscores become spaces for the label, so "Photo_Album" shows as "Photo Album";
            // replaceAll takes a regex, but "_" has no special meaning in one.
            holder1.tvFunction.setText(s.contains("_") ? s.replaceAll("_", " ") : s);
            // The background selector is set on every bind, so recycled rows all end up with the
            // same drawable.
            holder1.ll_root.setBackground(Utils.getDrawable(R.drawable.white_bg_selector));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate is called with no parent, so the row gets no layout params from the
        // RecyclerView; these make it fill the list width and wrap its height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.item_function_dialog, null);
        view.setLayoutParams(layoutParams);


        return new FunctionHolder(view);
    }


    public class FunctionHolder extends BaseViewHolder {
        @BindView
        private ImageView ivLeft;
        @BindView
        private TextView tvFunction;
        @BindView
        private LinearLayout ll_root;
        /**
         * Written on each bind and read by the click handler, so it matches the item last bound to
         * this holder.
         */
        public int position;

        public FunctionHolder(View itemView) {
            super(itemView);

        }

        /**
         * Bound by the id string "ll_root", which matches the ll_root field; the tap is ignored
         * when no listener is set.
         */
        @OnClickEvent(ids = "ll_root")
        public void onClickEvent(View view) {

            if (listener != null) {
                listener.onItemClick(position, dialog);
            }

        }
    }
}
