/*
 * Settings-style row with a title and optional left icon, a value or hint on the right, an arrow
 * and a divider, all configured from the beautiful_textview XML attributes. The constructor reads
 * the attributes, inflates item_beautiful_textview into this layout, then applies background,
 * icon, texts, colors, margin and visibility to the child views. setContentText fills in the value
 * and marks the content and arrow as selected unless the text equals the
 * mustache_data_default_value string. getText reads the value back.
 */
package com.galbeto.tinder.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.galbeto.tinder.R;

import app.media.ScreenUtils;
import app.media.UserViewHelper;

public class BeautyTextView extends LinearLayoutCompat {

    // 标题
    public TextView titleView;

    // 详情
    public TextView contentView;

    public final Context context;

    //标题左侧icon
    public ImageView titleIconView;

    //右侧箭头
    public ImageView arrowView;

    public BeautyTextView(Context context) {
        this(context, null);
    }

    public Drawable backgroundDrawable;

    public BeautyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public View dividerView;

    public BeautyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.beautiful_textview);
        // Kept as a field. null here means no backgroundRes attribute was given.
        backgroundDrawable = ta.getDrawable(R.styleable.beautiful_textview_backgroundRes);
        Drawable titleIcon = ta.getDrawable(R.styleable.beautiful_textview_title_icon);
        Drawable arrowDrawable = ta.getDrawable(R.styleable.beautiful_textview_arrow_resource);
        String titleText = ta.getString(R.styleable.beautiful_textview_title_text);
        String hintText = ta.getString(R.styleable.beautiful_textview_hint_content_text);
        final int titleColor = ta.getColor(R.styleable.beautiful_textview_title_text_color,
                UserViewHelper.getColorRes(R.color.theme_primary_text_color));
        final float titleSize = ta.getDimensionPixelSize(R.styleable.beautiful_textview_title_text_size,
                UserViewHelper.getDimensionPixelSizeRes(R.dimen.title_beauty_text_size));
        ta.getColor(R.styleable.beautiful_textview_content_text_color,
                UserViewHelper.getColorRes(R.color.theme_secondary_text_color));
        final int dividerColor = ta.getColor(R.styleable.beautiful_textview_divider_color,
                UserViewHelper.getColorRes(R.color.divider_color));
        final boolean needDivider = ta.getBoolean(R.styleable.beautiful_textview_need_divider, true);
        final boolean needBackground = ta.getBoolean(R.styleable.beautiful_textview_need_background_drawable, true);
        final boolean needHideArrow = ta.getBoolean(R.styleable.beautiful_textview_need_hide_arrow, false);
        // Read as a plain integer and converted from dp to pixels when applied as the title's left
        // margin.
        final int marginLeft = ta.getInt(R.styleable.beautiful_textview_title_margin_left, 0);
        final int titleIconTint = ta.getColor(R.styleable.beautiful_textview_title_icon_tint, UserViewHelper.getColorRes(R.color.theme_primary_text_color));
        ta.recycle();
        // Inflating with this as the root attaches the layout, so the findViewById calls below
        // search the inflated children.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_beautiful_textview, this);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tvContent);
        arrowView = findViewById(R.id.ivArrow);

        titleIconView = findViewById(R.id.ivTitle);
        dividerView = findViewById(R.id.v_divider);

        // A missing background falls back to item_background_light only when
        // need_background_drawable is true, which is the default. With it false and no
        // backgroundRes, setBackground(null) leaves the row without a background.
        if (backgroundDrawable == null && needBackground)
            backgroundDrawable = UserViewHelper.getDrawableRes(R.drawable.item_background_light);
        setBackground(backgroundDrawable);

        if (null != titleIcon) {
            titleIconView.setImageDrawable(titleIcon);
            titleIconView.setVisibility(VISIBLE);
        } else {
            titleIconView.setVisibility(GONE);
        }

        // An empty or missing hint attribute leaves the content view's hint untouched.
        if (!TextUtils.isEmpty(hintText)) {
            contentView.setHint(hintText);
        }
        titleView.setText(titleText);

        // arrow
        if (null != arrowDrawable) arrowView.setImageDrawable(arrowDrawable);

        titleView.setTextColor(titleColor);
        // titleSize is already in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX avoids
        // scaling it a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        LinearLayout.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) titleView.getLayoutParams();
        layoutParams.leftMargin = ScreenUtils.dpToPx(marginLeft);
        titleView.setLayoutParams(layoutParams);
        dividerView.setBackgroundColor(dividerColor);
        dividerView.setVisibility(needDivider ? VISIBLE : GONE);
        // SRC_IN recolors the icon's opaque pixels with the tint, which defaults to the theme
        // primary text color.
        titleIconView.setColorFilter(titleIconTint, PorterDuff.Mode.SRC_IN);
        // need_hide_arrow defaults to false, so the arrow shows unless the attribute hides it.
        arrowView.setVisibility(needHideArrow ? GONE : VISIBLE);
    }

    /**
     * Also makes the content view visible. The selected state lets state-list colors or drawables
     * tell a real value from the placeholder. For example, passing the mustache_data_default_value
     * string clears selection on both the content and the arrow, and any other text sets it.
     */
    public final void setContentText(String text) {
        contentView.setText(text);
        contentView.setVisibility(VISIBLE);
        if (UserViewHelper.getStringRes(context, R.string.mustache_data_default_value).equals(text)) {
            contentView.setSelected(false);
            arrowView.setSelected(false);
        } else {
            contentView.setSelected(true);
            arrowView.setSelected(true);
        }
    }

    public void setSingleLine(boolean singleLine) {
        contentView.setSingleLine(singleLine);
    }

    /**
     * Returns only the text itself. A hint shown in an empty view is not included, so the result
     * can be an empty string.
     */
    public String getText() {
        return contentView.getText().toString();
    }
}
