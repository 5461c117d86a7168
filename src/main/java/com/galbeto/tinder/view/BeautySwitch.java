/*
 * Settings row combining a title, an optional description, a switch and a divider, configured from
 * the beautiful_switch XML attributes. The constructor reads every attribute first, recycles the
 * TypedArray, then inflates item_beautiful_switch into this layout and applies the values to the
 * child views it finds. The switch ignores direct taps, so its state is driven through setChecked.
 * setTitleColorLight dims the row by swapping in the secondary text color and disabling the
 * switch.
 */
package com.galbeto.tinder.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galbeto.tinder.R;

import app.media.UserViewHelper;

public class BeautySwitch extends LinearLayoutCompat {

    /**
     * Zero, passed as defStyleAttr by the two-argument constructor.
     */
    public static final int DEFAULT_FLAG = 0x00000000;

    // 文字
    public TextView titleView;
    public TextView descriptionView;

    // 开关
    public Switch switchButton;

    // 文字颜色
    public final int titleColor;

    /**
     * Dimmed title color used by setTitleColorLight. It comes from the theme color resource, not
     * from an XML attribute.
     */
    private final int secondaryTitleColor;

    // 控件container
    public ConstraintLayout switchContainer;

    // 分割线
    public View dividerView;

    public BeautySwitch(Context context) {
        this(context, null);
    }

    public BeautySwitch(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_FLAG);
    }


    public BeautySwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.beautiful_switch);
        String titleText = ta.getString(R.styleable.beautiful_switch_sw_titleText);
        String describeText = ta.getString(R.styleable.beautiful_switch_sw_describe_text);
        // Falls back to the theme primary text color when sw_titleText_color is absent. The same
        // value restores the title in setTitleColorLight(true).
        titleColor = ta.getColor(R.styleable.beautiful_switch_sw_titleText_color, UserViewHelper.getColorRes(R.color.theme_primary_text_color));
        secondaryTitleColor = UserViewHelper.getColorRes(R.color.theme_secondary_text_color);
        // getDimensionPixelSize already returns pixels, which is why the size is later applied
        // with COMPLEX_UNIT_PX instead of sp.
        float titleSize = ta.getDimensionPixelSize(R.styleable.beautiful_switch_sw_titleText_size, UserViewHelper.getDimensionPixelSizeRes(R.dimen.title_beauty_text_size));
        int switchMinHeight = ta.getDimensionPixelSize(R.styleable.beautiful_switch_sw_min_height, UserViewHelper.getDimensionPixelSizeRes(R.dimen.beautifulView_min_height));
        boolean needDivider = ta.getBoolean(R.styleable.beautiful_switch_sw_need_divider, true);
        // All attribute reads happen before recycle, and the TypedArray must not be read
        // afterwards.
        ta.recycle();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_beautiful_switch, this);
        inflate.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        switchContainer = findViewById(R.id.clSwitch);
        titleView = findViewById(R.id.tvTitle);
        switchButton = findViewById(R.id.sc_btn);
        dividerView = findViewById(R.id.v_divider);
        descriptionView = findViewById(R.id.tvDescribe);
        titleView.setText(titleText);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        switchContainer.setMinHeight(switchMinHeight);
        dividerView.setVisibility(needDivider ? VISIBLE : GONE);
        switchButton.setOnCheckedChangeListener(new BeautySwitchListener(this));
        // TextUtils.isEmpty covers both a missing attribute (null) and an empty string, and the
        // description is hidden in either case.
        if (TextUtils.isEmpty(describeText)) {
            descriptionView.setVisibility(GONE);
        } else {
            descriptionView.setText(describeText);
            descriptionView.setVisibility(VISIBLE);
        }
        // Taps on the switch itself do not toggle it. setChecked still changes the state and fires
        // the listener set above.
        switchButton.setClickable(false);
    }

    public interface SwitchChangeListener {
    }

    public void setSwitchChangeListener(SwitchChangeListener l) {
    }

    /**
     * false shows the secondary color and disables the switch. true restores titleColor and
     * re-enables it.
     */
    public void setTitleColorLight(boolean light) {
        if (light) {
            titleView.setTextColor(titleColor);
            switchButton.setEnabled(true);
        } else {
            titleView.setTextColor(secondaryTitleColor);
            switchButton.setEnabled(false);
        }
    }

    public void setChecked(boolean b2) {
        switchButton.setChecked(b2);
    }
}
