/*
 * Horizontal strip of indicator titles. The constructor inflates view_beauty_indicator into this
 * layout, injects the annotated RecyclerView and gives it a horizontal LinearLayoutManager.
 * setItems later supplies the data and the PageSelectListener through a PagerIndicatorAdapter.
 */
package com.galbeto.tinder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ViewInjector;

import com.galbeto.tinder.R;
import com.galbeto.tinder.adapter.PagerIndicatorAdapter;
import com.galbeto.tinder.annotation.BindView;

import java.util.ArrayList;

public class BeautyIndicator extends ConstraintLayout {

    // 控件container
    @BindView
    private RecyclerView rvTitle;

    public final Context context;
    public PagerIndicatorAdapter adapter;

    public BeautyIndicator(Context context) {
        this(context, null);
    }

    public BeautyIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // 加载布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_beauty_indicator, this);
        inflate.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 属性注入
        ViewInjector.getInstance().inject(inflate, this);

        // 初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvTitle.setLayoutManager(layoutManager);
    }

    /**
     * Each call builds a new adapter and replaces the previous one, which stays reachable through
     * the adapter field. The list and listener are handed to the adapter as given.
     */
    public final void setItems(ArrayList datas, PagerIndicatorAdapter.PageSelectListener listener) {
        PagerIndicatorAdapter adapter = new PagerIndicatorAdapter(context, datas, listener);
        this.adapter = adapter;
        rvTitle.setAdapter(adapter);
    }
}
